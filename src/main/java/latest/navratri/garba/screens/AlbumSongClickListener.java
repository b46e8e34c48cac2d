package latest.navratri.garba.screens;

import android.view.View;

import latest.navratri.garba.MainActivity;

/**
 * Passes a null callback to openSong, so nothing in the album list changes afterwards. The host
 * activity must be MainActivity.
 */
class AlbumSongClickListener implements View.OnClickListener {
    final AlbumSongsFragment.AlbumSongsAdapter adapter;
    final int position;
    final String songId;

    AlbumSongClickListener(AlbumSongsFragment.AlbumSongsAdapter albumSongsAdapter, int i, String str) {
        this.adapter = albumSongsAdapter;
        this.position = i;
        this.songId = str;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) this.adapter.context).openSong(this.adapter.fragment.songs.get(this.position).getId(), this.adapter.fragment.songs.get(this.position).getName(), this.songId, null);
    }
}
