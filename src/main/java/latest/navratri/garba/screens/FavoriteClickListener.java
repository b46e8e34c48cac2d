/*
 * Opens a favorite song on tap by passing its id, name and decoded video id to the host activity's
 * openSong, together with a result callback. For rows built by FavoriteSongsFragment, that
 * callback is a FavoriteRemoveListener, so the list can drop the row when the result is true.
 */
package latest.navratri.garba.screens;

import android.view.View;

import latest.navratri.garba.MainActivity;
import latest.navratri.garba.Util.ResultCallback;

class FavoriteClickListener implements View.OnClickListener {
    final FavoriteSongsFragment.FavoriteSongsAdapter adapter;
    final int position;
    final ResultCallback callback;
    final String videoId;

    FavoriteClickListener(FavoriteSongsFragment.FavoriteSongsAdapter adapter, int position, String videoId, ResultCallback callback) {
        this.adapter = adapter;
        this.position = position;
        this.videoId = videoId;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) this.adapter.context).openSong(this.adapter.fragment.songs.get(this.position).getId(), this.adapter.fragment.songs.get(this.position).getName(), this.videoId, this.callback);
    }
}
