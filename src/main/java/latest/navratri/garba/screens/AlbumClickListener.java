/*
 * Opens an album's song list when a row on the home list is tapped. It stores the album id under
 * key "a_id" in the home fragment's navigation controller arguments, presents AlbumSongsFragment,
 * and sets the host activity's title to the album name.
 */
package latest.navratri.garba.screens;

import android.os.Bundle;
import android.view.View;

import latest.navratri.garba.MainActivity;
import latest.navratri.garba.Util.AdManager;

class AlbumClickListener implements View.OnClickListener {
    final HomeFragment.AlbumAdapter adapter;
    final int position;

    AlbumClickListener(HomeFragment.AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("a_id", this.adapter.fragment.albums.get(this.position).getId());
        // Arguments must be set before presentFragment, because the new fragment reads "a_id" in
        // onCreateContentView.
        this.adapter.fragment.navigationController.setArguments(bundle);
        AdManager.showAd(null);
        this.adapter.fragment.navigationController.presentFragment(new AlbumSongsFragment());
        ((MainActivity) this.adapter.fragment.getActivity()).onAlbumOpened();
        ((MainActivity) this.adapter.fragment.getActivity()).setTitle(this.adapter.fragment.albums.get(this.position).getName());
    }
}
