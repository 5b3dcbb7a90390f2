/*
 * Drives the app from MainActivity through Robolectric. Each test clicks a view, takes the intent
 * that click started, and builds the target activity from it. The modPage and tapAndOpen helpers
 * chain these steps. Ads load through one-second delayed posts on the main looper. Tests that need
 * a loaded ad call waitForAds first, and tests that skip it see none loaded.
 */
package transport.mcpe.mods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, run from the home screen the way a person taps through it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() takes the activity through create, start and resume, and each call gives a fresh
     * home screen.
     */
    private static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a view and returns the intent it starts (no ad is loaded yet on a new screen). */
    private static Intent tap(Activity activity, int id) {
        // getNextStartedActivity removes and returns the oldest started intent, or null if the
        // click started nothing, which downloadWithNoAdReadyOnlyToasts relies on.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, since getComponent is read directly, and
        // asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity tapAndOpen(Activity activity, int id, Class<?> screen) throws ClassNotFoundException {
        Intent intent = tap(activity, id);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static Activity modPage(int button) throws ClassNotFoundException {
        // For example, modPage(R.id.modLink3) builds home, taps Download, checks for
        // DownloadActivity, opens it, taps the third link and opens the page its intent names.
        return open(tap(tapAndOpen(home(), R.id.buttonDownload, DownloadActivity.class), button));
    }

    private static void waitForAds() {
        // Advancing the paused main looper by two seconds runs the 1000 ms delayed posts that mark
        // the interstitial and rewarded ads as loaded, with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void homeShowsFiveWordedButtonsAndBanner() {
        Activity home = home();
        int[] buttons = {R.id.buttonInfo, R.id.buttonGuide, R.id.buttonDownload, R.id.buttonScreen, R.id.buttonAll};
        String[] words = {"Info", "Guide", "Download", "Screenshots", "All mods"};
        for (int i = 0; i < buttons.length; i++) {
            // Each label is the second child (index 1) of the clicked view's parent, so a layout
            // that moves the label breaks this lookup.
            ViewGroup button = (ViewGroup) home.findViewById(buttons[i]).getParent();
            assertEquals(words[i], ((TextView) button.getChildAt(1)).getText().toString());
        }
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void infoAndGuideShowTheirTexts() throws Exception {
        Intent info = tap(home(), R.id.buttonInfo);
        assertEquals("Info", info.getStringExtra("Text"));
        TextView text = open(info).findViewById(R.id.infoTextView);
        assertEquals(text.getResources().getString(R.string.info_text), text.getText().toString());

        Intent guide = tap(home(), R.id.buttonGuide);
        assertEquals("Guide", guide.getStringExtra("Text"));
        text = open(guide).findViewById(R.id.infoTextView);
        assertEquals(text.getResources().getString(R.string.guide_text), text.getText().toString());
    }

    @Test
    public void eachModButtonOpensItsPageWithTitleAndThreeScreenshots() throws Exception {
        Activity download = tapAndOpen(home(), R.id.buttonDownload, DownloadActivity.class);
        int[] buttons = {R.id.modLink1, R.id.modLink2, R.id.modLink3, R.id.modLink4};
        String[] names = {"Boats", "Plane", "Cars", "Rocket"};
        String[] titles = {"PowerBoats", "PlaneCraft", "SCG 300s Car", "SpaceX Rockets"};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = tap(download, buttons[i]);
            assertEquals(names[i], intent.getStringExtra("Name"));
            Activity mod = open(intent);
            assertEquals(titles[i], ((TextView) mod.findViewById(R.id.modName)).getText().toString());
            assertEquals(3, ((ViewPager) mod.findViewById(R.id.viewPager)).getAdapter().getCount());
        }
    }

    @Test
    public void downloadOpensTheModFolderAfterTheReward() throws Exception {
        Activity mod = modPage(R.id.modLink3);
        // With the rewarded ad loaded, show() runs opened, reward and closed at once, so the VIEW
        // intent is started inside the tap and no toast appears.
        waitForAds();
        Intent link = tap(mod, R.id.buttonDownload);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().contains("CARS_FOLDER_ID"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithNoAdReadyOnlyToasts() throws Exception {
        Activity mod = modPage(R.id.modLink1);
        // No waitForAds here, so the rewarded ad has not loaded and the click only shows the
        // failure toast.
        assertNull(tap(mod, R.id.buttonDownload));
        assertEquals(mod.getString(R.string.toast_failed_show_ad), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenshotsShowsAllTwelveScreenshots() throws Exception {
        Activity screen = tapAndOpen(home(), R.id.buttonScreen, ScreenActivity.class);
        // The 12 pages are four mods times three screenshots each.
        assertEquals(12, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void allModsOpensTheTransportAndGunsLists() throws Exception {
        Activity allMods = tapAndOpen(home(), R.id.buttonAll, AllModsActivity.class);
        Intent transport = tap(allMods, R.id.transportMods);
        assertEquals("Transport", transport.getStringExtra("Text"));
        // The transport list is compared to fixed titles, while the guns list is compared to its
        // own resource array, which only proves the extra picks that array.
        assertArrayEquals(new String[]{"PowerBoats", "PlaneCraft", "SCG 300s Car", "SpaceX Rockets"}, items(open(transport)));

        Intent guns = tap(allMods, R.id.gunMods);
        assertEquals("Guns", guns.getStringExtra("Text"));
        assertArrayEquals(allMods.getResources().getStringArray(R.array.guns_mods), items(open(guns)));
    }

    private static String[] items(Activity list) {
        ListAdapter adapter = ((ListView) list.findViewById(R.id.listView)).getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            // The cast holds because PMModActivity fills the list with an ArrayAdapter of strings.
            items[i] = (String) adapter.getItem(i);
        }
        return items;
    }

    /** With an interstitial loaded, a tap plays it and the screen opens only when it closes. */
    @Test
    public void loadedInterstitialIsShownBeforeTheScreenOpens() throws Exception {
        // All three screens are built before a single wait, so that one wait loads their
        // interstitials together.
        Activity home = home();
        Activity download = tapAndOpen(home, R.id.buttonDownload, DownloadActivity.class);
        Activity allMods = tapAndOpen(home, R.id.buttonAll, AllModsActivity.class);
        waitForAds();
        assertEquals(InfoActivity.class.getName(), tapPastAd(home, R.id.buttonInfo).getComponent().getClassName());
        assertEquals("Rocket", tapPastAd(download, R.id.modLink4).getStringExtra("Name"));
        assertEquals("Guns", tapPastAd(allMods, R.id.gunMods).getStringExtra("Text"));
        // After the ads were shown, a second wait must leave the home screen's interstitial loaded
        // again.
        waitForAds();
        assertTrue(interstitial(home).isLoaded());
    }

    private static Intent tapPastAd(Activity activity, int id) throws Exception {
        assertTrue(interstitial(activity).isLoaded());
        Intent intent = tap(activity, id);
        // show() clears the loaded flag and calls onAdClosed synchronously, so both the cleared
        // flag and the started intent are visible right after the tap.
        assertFalse(interstitial(activity).isLoaded());
        return intent;
    }

    private static InterstitialAd interstitial(Activity activity) throws Exception {
        // getDeclaredField searches only the activity's own class, so an inherited or renamed
        // field throws NoSuchFieldException.
        Field field = activity.getClass().getDeclaredField("adInterstitial");
        field.setAccessible(true);
        return (InterstitialAd) field.get(activity);
    }
}
