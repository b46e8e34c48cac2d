/*
 * Starts the app: when the database file does not exist yet, it seeds the album and song tables
 * from bundled tab-separated assets. On every launch it reloads the promo list into the static
 * promoApps and shows HomeFragment as the root screen of a FragmentNavigationController that fills
 * the content view. readRows turns an asset into an in-memory cursor, which both fill and
 * loadPromoApps read. The public hooks act on the same activity: onAlbumOpened and onAlbumClosed
 * toggle the up arrow, and openSong offers play or a favourite toggle for a song. The options menu
 * and the back key push and pop screens on that one controller.
 */
package latest.navratri.garba;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.latest.navratri.garba.R;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

import latest.navratri.garba.Util.ResultCallback;
import latest.navratri.garba.media.AlbumTable;
import latest.navratri.garba.media.PromoApp;
import latest.navratri.garba.media.Song;
import latest.navratri.garba.media.SongTable;
import latest.navratri.garba.screens.FavoriteSongsFragment;
import latest.navratri.garba.screens.HomeFragment;
import latest.navratri.garba.screens.MoreAppsFragment;
import latest.navratri.garba.screens.PrivacyPolicyFragment;

public class MainActivity extends Activity {
    /**
     * One name serves both the existence check on disk and the database that is opened, so the two
     * must stay the same.
     */
    static final String DATABASE = "garba.db";
    /**
     * Static, so it outlives the activity; loadPromoApps clears it first, so a recreated activity
     * does not double the list.
     */
    public static List<PromoApp> promoApps = new ArrayList<>();
    FragmentNavigationController navigationController;
    /**
     * Kept so that openSong can save a song's favourite flag after onCreate has returned.
     */
    SongTable songTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before the seeding below writes any row, so a later launch finds the file and
        // keeps the saved favourites instead of reseeding.
        boolean isNew = !getDatabasePath(DATABASE).exists();
        DatabaseDefinition database = new DatabaseDefinition(this, DATABASE);
        AlbumTable albumTable = new AlbumTable(database);
        songTable = new SongTable(database);
        try {
            if (isNew) {
                fill(albumTable, "albums.tsv");
                fill(songTable, "songs.tsv");
            }
            // Promo apps live only in memory, so they are read on every launch and not only with a
            // new database.
            loadPromoApps();
        } catch (IOException e) {
            // A missing or unreadable asset stops startup with this exception rather than showing
            // empty lists.
            throw new IllegalStateException("The bundled data can't be read", e);
        }
        // Screens go straight into the activity's root content view; no layout is inflated for the
        // activity itself.
        navigationController = new FragmentNavigationController(getFragmentManager(), android.R.id.content);
        // Being presented first, HomeFragment is the root that popFragment cannot remove.
        navigationController.presentFragment(new HomeFragment());
    }

    /** The rows of a tab-separated asset whose first line names the columns. */
    Cursor readRows(String asset) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(asset), StandardCharsets.UTF_8))) {
            // The header line gives the column names, so models read fields by name. An empty
            // asset has no header, so readLine gives null and split throws a NullPointerException.
            MatrixCursor rows = new MatrixCursor(reader.readLine().split("\t"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Limit -1 keeps trailing empty fields: "a\tb\t" gives three values, not two, so
                // the row keeps as many values as the header has names, and MatrixCursor.addRow
                // does not reject it for a wrong count.
                rows.addRow(line.split("\t", -1));
            }
            // The reader closes here, but the cursor already holds every row in memory and starts
            // before the first one, so callers loop with moveToNext.
            return rows;
        }
    }

    /** Saves each row of the asset through the table, read by the table's own loadFromCursor. */
    <T> void fill(ModelAdapter<T> table, String asset) throws IOException {
        try (Cursor rows = readRows(asset)) {
            // FlowCursor wraps this same cursor, so each moveToNext also moves the row that
            // loadFromCursor reads.
            FlowCursor row = new FlowCursor(rows);
            while (rows.moveToNext()) {
                // Each row gets a fresh model; save inserts it, or updates the row when one with
                // the same key exists.
                T model = table.newInstance();
                table.loadFromCursor(row, model);
                table.save(model);
            }
        }
    }

    /**
     * Columns are read by position, not by header name, so promo_apps.tsv must keep the order
     * title, image, description, package name, label, subtitle, link.
     */
    void loadPromoApps() throws IOException {
        promoApps.clear();
        try (Cursor rows = readRows("promo_apps.tsv")) {
            while (rows.moveToNext()) {
                PromoApp app = new PromoApp();
                app.setTitle(rows.getString(0));
                app.setImage(rows.getString(1));
                app.setDescription(rows.getString(2));
                app.setPackageName(rows.getString(3));
                app.setLabel(rows.getString(4));
                app.setSubtitle(rows.getString(5));
                app.setLink(rows.getString(6));
                promoApps.add(app);
            }
        }
    }

    public void onAlbumOpened() {
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onAlbumClosed() {
        getActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /** Shows the song with Play, and a button that adds it to the favourites or removes it. */
    public void openSong(int id, String name, String videoId, ResultCallback callback) {
        // The flag is read from the database each time the dialog opens, so the button matches the
        // saved state. get(0) throws IndexOutOfBoundsException when no song has this id. The
        // dialog title and video id come from the caller, not from the row.
        Song song = SQLite.select().from(Song.class).where(SongTable.ID.eq(id)).<Song>queryList().get(0);
        // Only 1 counts as a favourite; any other stored value shows the add button.
        boolean favourite = song.getFav() == 1;
        // Positive plays the video in whatever app handles the watch URL, built by appending
        // videoId as given; neutral toggles the favourite.
        new AlertDialog.Builder(this)
                .setTitle(name)
                .setPositiveButton(R.string.play, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))))
                .setNeutralButton(favourite ? R.string.remove_favourite : R.string.add_favourite, (dialog, which) -> {
                    // Flips the flag on the song read when the dialog opened; the next openSong
                    // reads it again from the database.
                    song.setFav(favourite ? 0 : 1);
                    songTable.save(song);
                    if (callback != null) {
                        // Passes the state before the toggle, so true means removed: a favourite
                        // gets setFav(0), then onResult(true).
                        callback.onResult(favourite);
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // popFragment gives false at the root, and only then does the default back press finish
        // the activity.
        if (!navigationController.popFragment()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow pops one screen, just as the back key does.
        if (id == android.R.id.home) {
            navigationController.popFragment();
        } else if (id == R.id.favourites) {
            navigationController.presentFragment(new FavoriteSongsFragment());
        } else if (id == R.id.more_apps) {
            navigationController.presentFragment(new MoreAppsFragment());
        } else if (id == R.id.privacy_policy) {
            navigationController.presentFragment(new PrivacyPolicyFragment());
        } else {
            return super.onOptionsItemSelected(item);
        }
        // True marks the handled items as consumed; any other item goes to the default handling
        // above.
        return true;
    }
}
