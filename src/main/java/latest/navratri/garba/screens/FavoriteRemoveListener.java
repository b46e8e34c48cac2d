/*
 * Handles the result openSong reports for one favorites row. On true it removes the row at the
 * position captured at bind time, and once the list is empty it hides the list and shows the
 * empty-state text. On false nothing changes.
 */
package latest.navratri.garba.screens;

import android.view.View;

import latest.navratri.garba.Util.ResultCallback;

class FavoriteRemoveListener implements ResultCallback {
    final FavoriteSongsFragment.FavoriteSongsAdapter adapter;
    final int position;

    FavoriteRemoveListener(FavoriteSongsFragment.FavoriteSongsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResult(boolean removed) {
        if (removed) {
            this.adapter.removeItem(this.position);
            if (this.adapter.fragment.songs.size() == 0) {
                this.adapter.fragment.emptyView.setVisibility(View.VISIBLE);
                this.adapter.fragment.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
