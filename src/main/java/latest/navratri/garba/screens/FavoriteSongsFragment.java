/*
 * Lists the songs flagged as favorites. onViewCreated queries the database for songs whose FAV
 * column equals 1. With none, it shows the empty-state view and never creates an adapter;
 * otherwise it attaches the adapter. Each bound row decodes the video id, loads the thumbnail and
 * attaches a click listener carrying a FavoriteRemoveListener, which calls removeItem and brings
 * back the empty view when the last song goes.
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

import latest.navratri.garba.media.Song;
import latest.navratri.garba.media.SongTable;

public class FavoriteSongsFragment extends AndroidFragment {
    FavoriteSongsAdapter adapter;
    boolean loaded = false;
    RecyclerView recyclerView;
    View rootView;
    List<Song> songs;
    /**
     * Text shown in place of the list when there are no favorites. It is toggled here and by
     * FavoriteRemoveListener.
     */
    TextView emptyView;

    class FavoriteSongsAdapter extends RecyclerView.Adapter<FavoriteSongsAdapter.FavoriteSongViewHolder> {
        final FavoriteSongsFragment fragment = FavoriteSongsFragment.this;
        Context context = FavoriteSongsFragment.this.getActivity();
        /**
         * The activity context is read when the adapter is built. The loading drawable covers both
         * the pending and the failed thumbnail.
         */
        RequestOptions glideOptions = new RequestOptions().centerCrop().placeholder(this.context.getResources().getDrawable(R.drawable.loading)).error(this.context.getResources().getDrawable(R.drawable.loading));

        class FavoriteSongViewHolder extends RecyclerView.ViewHolder {
            private CardView cardView;
            private TextView titleView;
            private ImageView thumbnailView;

            public FavoriteSongViewHolder(View view) {
                super(view);
                this.cardView = view.findViewById(R.id.clickView);
                this.titleView = view.findViewById(R.id.songName);
                this.thumbnailView = view.findViewById(R.id.imgg);
            }
        }

        public FavoriteSongsAdapter() {
        }

        @Override
        public int getItemCount() {
            return FavoriteSongsFragment.this.songs.size();
        }

        @Override
        public void onBindViewHolder(FavoriteSongViewHolder favoriteSongViewHolder, int position) {
            // Failures, such as an id that is not valid base64, are only logged, and the recycled
            // row keeps its previous contents.
            try {
                String videoId = FavoriteSongsFragment.this.decodeBase64(FavoriteSongsFragment.this.songs.get(position).getYoutube());
                favoriteSongViewHolder.titleView.setText(FavoriteSongsFragment.this.songs.get(position).getName());
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this.context).load("https://img.youtube.com/vi/" + videoId + "/0.jpg");
                thumbnailRequest.apply(this.glideOptions);
                thumbnailRequest.into(favoriteSongViewHolder.thumbnailView);
                // Both listeners capture this bind-time position, and the range refresh in
                // removeItem rebinds later rows so their captured positions stay current.
                favoriteSongViewHolder.cardView.setOnClickListener(new FavoriteClickListener(this, position, videoId, new FavoriteRemoveListener(this, position)));
            } catch (Exception e) {
                Log.e("datadata", e.getMessage());
            }
        }

        @Override
        public FavoriteSongViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new FavoriteSongViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.song_custom, viewGroup, false));
        }

        // Drops the song and refreshes the rows from its position onward.
        public void removeItem(int position) {
            // The list must shrink before notifyItemRemoved, so getItemCount already reports the
            // new size when RecyclerView asks.
            FavoriteSongsFragment.this.songs.remove(position);
            notifyItemRemoved(position);
            // The count is the new list size. With five songs, removing index 1 calls
            // notifyItemRangeChanged(1, 4), which covers every row after the removed one.
            notifyItemRangeChanged(position, FavoriteSongsFragment.this.songs.size());
        }
    }

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.song_frag, viewGroup, false);
        return this.rootView;
    }

    // Stored ids use '+' where base64 padding '=' belongs.
    String decodeBase64(String encoded) throws UnsupportedEncodingException {
        return new String(Base64.decode(encoded.replace("+", "="), Base64.DEFAULT), "UTF-8");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = view.findViewById(R.id.song_rec);
        this.emptyView = view.findViewById(R.id.noFavYet);
        // This empty list is replaced by the query result two lines later.
        this.songs = new ArrayList<>();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        this.songs = SQLite.select().from(Song.class).where(SongTable.FAV.eq(1)).queryList();
        // With no favorites, the method returns before creating the adapter, so the list stays
        // hidden and adapter stays null.
        if (this.songs.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.adapter = new FavoriteSongsAdapter();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        // Both views are set explicitly, so what shows does not depend on the layout's default
        // visibility.
        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }
}
