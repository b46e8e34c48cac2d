/*
 * Starts one album song on tap by passing the song's id, name and already decoded video id to the
 * host activity's openSong. It passes a null result callback, unlike the favorites listener.
 */
package latest.navratri.garba.screens;

import android.view.View;

import latest.navratri.garba.MainActivity;

class AlbumSongClickListener implements View.OnClickListener {
    final AlbumSongsFragment.AlbumSongsAdapter adapter;
    final int position;
    final String videoId;

    AlbumSongClickListener(AlbumSongsFragment.AlbumSongsAdapter adapter, int position, String videoId) {
        this.adapter = adapter;
        this.position = position;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) this.adapter.context).openSong(this.adapter.fragment.songs.get(this.position).getId(), this.adapter.fragment.songs.get(this.position).getName(), this.videoId, null);
    }
}
