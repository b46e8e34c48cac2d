/*
 * Home screen listing every album in the local database. onCreateContentView runs the query, keeps
 * the navigation controller and attaches the adapter. Each bound row loads the album's picture
 * from the app's assets by album id, shows its name and gets an AlbumClickListener, which uses the
 * stored controller to present that album's songs. Failures during setup or binding show a short
 * retry toast instead of propagating.
 */
package latest.navratri.garba.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.latest.navratri.garba.R;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;
import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import latest.navratri.garba.media.Album;

public class HomeFragment extends AndroidFragment {
    AlbumAdapter adapter;
    List<Album> albums;
    /**
     * Asset folder for album pictures. For album id 3, a row loads image3.png from the images
     * folder of the app's assets.
     */
    String imageBaseUrl = "file:///android_asset/images/";
    /**
     * Kept so AlbumClickListener can set arguments and present fragments through this fragment's
     * controller.
     */
    FragmentNavigationController navigationController;
    RecyclerView recyclerView;
    View rootView;

    class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
        final HomeFragment fragment = HomeFragment.this;

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            RelativeLayout clickArea;
            TextView titleView;

            public AlbumViewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.album_img);
                this.titleView = view.findViewById(R.id.albumName);
                this.clickArea = view.findViewById(R.id.clickView);
            }
        }

        @Override
        public int getItemCount() {
            return HomeFragment.this.albums.size();
        }

        @Override
        public void onBindViewHolder(AlbumViewHolder albumViewHolder, int position) {
            try {
                // The file name is built as "image" plus the album id plus ".png", so each album
                // needs a matching asset.
                Glide.with(HomeFragment.this.getActivity()).load(HomeFragment.this.imageBaseUrl + "image" + HomeFragment.this.albums.get(position).getId() + ".png").into(albumViewHolder.imageView);
                albumViewHolder.titleView.setText(HomeFragment.this.albums.get(position).getName());
                albumViewHolder.clickArea.setOnClickListener(new AlbumClickListener(this, position));
            } catch (Exception e) {
                // A failing row shows a toast and keeps whatever its recycled views last held.
                Toast.makeText(HomeFragment.this.getActivity(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_custom_album, viewGroup, false));
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.home_main, viewGroup, false);
        // If anything here throws, a toast is shown but the inflated view is still returned,
        // possibly with no adapter attached.
        try {
            this.recyclerView = this.rootView.findViewById(R.id.homeRec);
            this.albums = new ArrayList<>();
            // The query result replaces the placeholder list; all albums are loaded, with no
            // filter.
            this.albums = SQLite.select().from(Album.class).queryList();
            Log.e("datadata", String.valueOf(this.albums.size()));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            this.navigationController = getNavigationController();
            this.adapter = new AlbumAdapter();
            this.recyclerView.setAdapter(this.adapter);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Please Try Again Later", Toast.LENGTH_SHORT).show();
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
