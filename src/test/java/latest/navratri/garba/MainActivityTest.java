/*
 * Drives MainActivity in Robolectric with taps, menu clicks and back presses, and checks the
 * albums, songs, play intent, favourites, promo screen and privacy screen against the bundled
 * assets. Each test starts from a freshly launched activity. After each action it idles the main
 * looper, so fragment transactions and posted list updates finish before any assertion. What is on
 * screen is read by collecting the texts of visible TextViews under the content view. Rows are
 * found by a text they show and climbing to the RecyclerView item that holds it.
 */
package latest.navratri.garba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.latest.navratri.garba.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set anew before each test, so no test sees another's screens.
     */
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Lets the work posted during startup, such as list adapters, run before the first lookup.
        idle();
    }

    static void idle() {
        // Runs only tasks due on the main looper; background threads are not waited for here,
        // which is why assertLoads polls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the screen shows. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Starts at the content view, so the action bar title is not collected; tests read it
        // through getTitle instead.
        collect(activity.findViewById(android.R.id.content), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree, so an empty-list message that is not
        // shown is not reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons are TextViews too, so their labels are collected; texts come in depth-first
            // layout order, which matters for the exact-list assertions.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                collect(((ViewGroup) view).getChildAt(k), texts);
            }
        }
    }

    /** The row of the list on the screen that shows this text. */
    View row(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
        activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is taken; with no match, get(0) throws and the test fails here.
        View row = found.get(0);
        // The text must sit inside a RecyclerView item; otherwise the climb goes past the list and
        // the cast fails.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    void tap(View view) {
        // performClick runs the listener at once; idling then completes the fragment change it
        // started.
        view.performClick();
        idle();
    }

    void menu(int id) {
        // Goes through the activity's options-item handling, as a real menu tap would.
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    void back() {
        // Calls onBackPressed directly, so MainActivity's pop-or-finish logic is what gets
        // exercised.
        activity.onBackPressed();
        idle();
    }

    /** Taps a song of an album and presses a button of the dialog that shows it. */
    void song(String name, int button) {
        tap(row(name).findViewById(R.id.clickView));
        // The latest dialog is the one openSong has just shown for this tap.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(name, shadowOf(dialog).getTitle().toString());
        // BUTTON_POSITIVE plays the song; BUTTON_NEUTRAL toggles its favourite flag.
        tap(dialog.getButton(button));
    }

    @Test
    public void startListsTheAlbumsWithTheirPictures() throws InterruptedException {
        assertTrue(texts().containsAll(List.of("Garba Hits", "Dandiya Raas", "Navratri Aarti")));
        // Holds across tests only because onCreate clears the static list before it refills it.
        assertEquals(2, MainActivity.promoApps.size());
        assertLoads(row("Garba Hits").findViewById(R.id.album_img));
    }

    /** Glide loads a picture on its own threads. */
    static void assertLoads(ImageView picture) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds, stopping early once a drawable is set;
        // each idle runs the callbacks that image loading posts.
        for (int k = 0; k < 100 && picture.getDrawable() == null; k++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void anAlbumListsItsSongsUnderItsNameUntilLeft() {
        tap(row("Garba Hits").findViewById(R.id.clickView));
        assertTrue(texts().containsAll(List.of("Pankhida", "Taali Garba", "Chogada")));
        // Exact match, so a song of another album must not be listed.
        assertFalse(texts().contains("Dandiya Beat"));
        assertEquals("Garba Hits", activity.getTitle());
        // Masks out the up flag alone, since other display options may also be set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // The up arrow returns to the root, whose title and lack of an up arrow are checked next.
        menu(android.R.id.home);
        assertEquals("Bangla Songs", activity.getTitle());
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        tap(row("Dandiya Raas").findViewById(R.id.clickView));
        // The back key must undo an album just as the up arrow does.
        back();
        assertEquals("Bangla Songs", activity.getTitle());
        assertTrue(texts().contains("Garba Hits"));
    }

    @Test
    public void playHandsTheDecodedVideoIdToTheVideoApp() {
        tap(row("Garba Hits").findViewById(R.id.clickView));
        song("Pankhida", AlertDialog.BUTTON_POSITIVE);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // openSong appends the id it is handed to the watch URL, so this checks the id that the
        // album screen passes on for Pankhida.
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=Gb3nQx7LmPa"), play.getData());
    }

    @Test
    public void aFavouriteIsListedUntilRemovedFromThere() {
        menu(R.id.favourites);
        // Robolectric gives each test a fresh app data folder, so the database is seeded anew and
        // starts with no favourites.
        assertTrue(texts().contains("No favourites yet"));
        back();
        tap(row("Dandiya Raas").findViewById(R.id.clickView));
        // Neutral on a song that is not yet a favourite adds it.
        song("Raas Leela", AlertDialog.BUTTON_NEUTRAL);
        back();
        menu(R.id.favourites);
        // Only the song is listed, so the empty message is hidden once there is a favourite.
        assertEquals(List.of("Raas Leela"), texts());
        // The second neutral press removes it, and the favourites screen updates without being
        // left.
        song("Raas Leela", AlertDialog.BUTTON_NEUTRAL);
        assertEquals(List.of("No favourites yet"), texts());
    }

    @Test
    public void moreAppsSaysOpenApplicationForAnInstalledOne() throws InterruptedException {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.rangoli.designs";
        // Registers the promo's package as installed, so the promo screen finds it through the
        // package manager.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        menu(R.id.more_apps);
        assertEquals("Download", ((TextView) row("Dandiya Beats").findViewById(R.id.downloadNow)).getText());
        assertEquals("Open Application", ((TextView) row("Rangoli Designs").findViewById(R.id.downloadNow)).getText());
        assertLoads(row("Rangoli Designs").findViewById(R.id.promoImg));
    }

    @Test
    public void theMenuOpensEachScreenAndBackReturns() {
        menu(R.id.favourites);
        assertEquals(List.of("No favourites yet"), texts());
        back();
        menu(R.id.more_apps);
        assertTrue(texts().containsAll(List.of("Dandiya Beats", "Rangoli Designs")));
        back();
        menu(R.id.privacy_policy);
        assertEquals(List.of(activity.getString(R.string.privacy_policy_text)), texts());
        back();
        assertTrue(texts().contains("Garba Hits"));
    }

    @Test
    public void aPromoOpensItsLinkElseItsStorePage() {
        menu(R.id.more_apps);
        tap(row("Dandiya Beats").findViewById(R.id.downloadNow));
        // A promo with its own link opens it; one without opens its market: store page.
        assertEquals(Uri.parse("https://example.com/dandiya-beats"), shadowOf(activity).getNextStartedActivity().getData());
        tap(row("Rangoli Designs").findViewById(R.id.downloadNow));
        assertEquals(Uri.parse("market://details?id=com.example.rangoli.designs"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void aPromoWithoutLinkOpensTheWebStorePageWithoutAStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.rangoli.designs"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web store page resolves, to a fake browser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With this, startActivity throws ActivityNotFoundException for intents nothing resolves,
        // so the market: intent fails and the web page is opened instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu(R.id.more_apps);
        tap(row("Rangoli Designs").findViewById(R.id.downloadNow));
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
