/*
 * Shows the songs of one album in a vertical list. onCreateContentView takes the album id from the
 * navigation controller's arguments, and onViewCreated queries the local database for songs with
 * that album id and attaches the adapter. Each bound row decodes its stored video id, loads a
 * YouTube thumbnail for it and gets a click listener that opens the song. When the fragment is
 * destroyed it tells the host activity the album closed and resets the title.
 */
package latest.navratri.garba.screens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.latest.navratri.garba.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

import latest.navratri.garba.MainActivity;
import latest.navratri.garba.media.Song;
import latest.navratri.garba.media.SongTable;

public class AlbumSongsFragment extends AndroidFragment {
    /**
     * Stays 0 when no "a_id" argument arrives, so the query then matches only songs stored with
     * album id 0.
     */
    int albumId = 0;
    AlbumSongsAdapter adapter;
    boolean loaded = false;
    RecyclerView recyclerView;
    View rootView;
    List<Song> songs;

    /**
     * getItemCount reads the enclosing fragment's songs list, so that list must be filled before
     * the adapter is attached, as onViewCreated does.
     */
    class AlbumSongsAdapter extends RecyclerView.Adapter<AlbumSongsAdapter.AlbumSongViewHolder> {
        final AlbumSongsFragment fragment = AlbumSongsFragment.this;
        Context context = AlbumSongsFragment.this.getActivity();
        /**
         * The context is taken from the activity when the adapter is built, so the fragment must
         * be attached by then. The loading drawable serves both while the thumbnail loads and when
         * loading fails.
         */
        RequestOptions glideOptions = new RequestOptions().centerCrop().placeholder(this.context.getResources().getDrawable(R.drawable.loading)).error(this.context.getResources().getDrawable(R.drawable.loading));

        class AlbumSongViewHolder extends RecyclerView.ViewHolder {
            private CardView cardView;
            private TextView titleView;
            private ImageView thumbnailView;

            public AlbumSongViewHolder(View view) {
                super(view);
                this.cardView = view.findViewById(R.id.clickView);
                this.titleView = view.findViewById(R.id.songName);
                this.thumbnailView = view.findViewById(R.id.imgg);
            }
        }

        public AlbumSongsAdapter() {
        }

        @Override
        public int getItemCount() {
            return AlbumSongsFragment.this.songs.size();
        }

        @Override
        public void onBindViewHolder(AlbumSongViewHolder albumSongViewHolder, int position) {
            // Any failure, such as an id that is not valid base64, is only logged. A recycled row
            // then keeps whatever its views last held.
            try {
                String videoId = AlbumSongsFragment.this.decodeBase64(AlbumSongsFragment.this.songs.get(position).getYoutube());
                albumSongViewHolder.titleView.setText(AlbumSongsFragment.this.songs.get(position).getName());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this.context).load("https://img.youtube.com/vi/" + videoId + "/0.jpg");
                thumbnailRequest.apply(this.glideOptions);
                thumbnailRequest.into(albumSongViewHolder.thumbnailView);
                // The listener keeps the decoded id, so a click does not decode it again.
                albumSongViewHolder.cardView.setOnClickListener(new AlbumSongClickListener(this, position, videoId));
            } catch (Exception e) {
                Log.e("datadata", e.getMessage());
            }
        }

        @Override
        public AlbumSongViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new AlbumSongViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.song_custom, viewGroup, false));
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.song_frag, viewGroup, false);
        // The id is read only when a controller exists, it has arguments, and they contain "a_id";
        // in every other case albumId keeps 0.
        if (!(getNavigationController() == null || getNavigationController().getArguments() == null || !getNavigationController().getArguments().containsKey("a_id"))) {
            this.albumId = getNavigationController().getArguments().getInt("a_id");
        }
        return this.rootView;
    }

    // Stored ids use '+' where base64 padding '=' belongs.
    String decodeBase64(String encoded) throws UnsupportedEncodingException {
        // Every '+' is swapped, not just trailing ones; for example an id ending in "++" ends in
        // "==" before decoding. The decoded bytes are read as UTF-8.
        return new String(Base64.decode(encoded.replace("+", "="), Base64.DEFAULT), "UTF-8");
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the host is notified and its title reset. Both casts require
        // the host to be a MainActivity.
        super.onDestroy();
        ((MainActivity) getActivity()).onAlbumClosed();
        ((MainActivity) getActivity()).setTitle("Bangla Songs");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.recyclerView = view.findViewById(R.id.song_rec);
        // This empty list is replaced by the query result two lines later.
        this.songs = new ArrayList<>();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The query runs once, during view creation, so the list shows the database as it was at
        // that moment.
        this.songs = SQLite.select().from(Song.class).where(SongTable.ALBUM_ID.eq(this.albumId)).queryList();
        Log.e("datadata", String.valueOf(this.songs.size()));
        this.adapter = new AlbumSongsAdapter();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
    }
}
