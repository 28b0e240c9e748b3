/*
 * Runs the tips list and its content pages against a local HTTP server, started before each test
 * and stopped after it. Tests open MainActivity, click start to reach ActivityTips, and call
 * App.run before reading rows; openContent goes on by clicking a tip row into ActivityContent.
 * Load errors are forced by stopping the server mid-test, then a new server is started and reload
 * or refresh is clicked. Ads come from the ad stubs, where an empty id fails and each interstitial
 * show is counted.
 */
package app.tvguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import com.facebook.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;
import com.youtv.videoplayer.tvguide.Activities.ActivityContent;
import com.youtv.videoplayer.tvguide.Activities.ActivityTips;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.Applications.MyApplication;
import com.youtv.videoplayer.tvguide.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import contentserver.ContentServer;
import models.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class TipsAndContentTest {

    /**
     * Rows in the form App.rows gives them; "Ad 1" is the first headline the ad stubs produce, and
     * it sits after the first tip, so later tips move down one row.
     */
    private static final String TIPS = "[Watching live channels, Ad 1, Recommended apps]";
    private static final String PAGE_1 = "[Open the channel list, Tip: swipe to change channel]";
    private static final String PAGE_2 = "[Programme schedule]";

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Each start binds a new free port and resets the content.server property, so loads after
        // a restart go to the new server.
        server = ContentServer.start();
        // Called before any activity is opened, so every test runs with App.holdTasks already in
        // effect.
        App.holdTasks();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ActivityTips openTips() {
        MainActivity main = App.open(MainActivity.class, null);
        App.click(main.startButton);
        return App.next(main, ActivityTips.class);
    }

    /**
     * App.run is called twice, once so the tips list is filled before a row is clicked, and once
     * so the content page is filled before it is returned.
     */
    private ActivityContent openContent(int row) {
        ActivityTips tips = openTips();
        App.run();
        App.clickRow(tips, row);
        ActivityContent content = App.next(tips, ActivityContent.class);
        App.run();
        return content;
    }

    @Test
    public void tipsShowWithTheConfiguredNativeAds() {
        // The first two configs carry a non-empty id and give the "Ad 1" row. The last has only
        // empty ids, so the stub loaders fail and no ad row appears.
        AdConfig[] configs = {new AdConfig("admob", "a", ""), new AdConfig("facebook", "", "f"), new AdConfig("admob", "", "")};
        String[] expected = {TIPS, TIPS, "[Watching live channels, Recommended apps]"};
        for (int i = 0; i < configs.length; i++) {
            ActivityTips tips = openTips();
            // The config is assigned after opening but before App.run, and the rows are read only
            // after App.run.
            tips.adConfig = configs[i];
            App.run();
            assertEquals(expected[i], App.rows(tips));
            assertFalse(tips.findViewById(R.id.progressBar).isShown());
        }
    }

    @Test
    public void loadErrorShowsReloadThatLoadsAgainAndCloseClicks() throws Exception {
        ActivityTips tips = openTips();
        // Stopping the server before App.run makes the tips load fail, so the error text and the
        // reload button show.
        server.stop(0);
        App.run();
        assertTrue(tips.findViewById(R.id.reloadButton).isShown() && tips.findViewById(R.id.errorText).isShown());
        server = ContentServer.start();
        // The application's SoundPool is read by reflection so the click sound can be checked
        // through its shadow.
        SoundPool sounds = ReflectionHelpers.getField(tips.getApplication(), "sounds");
        // commit writes at once, so the pref is off before the reload click reads it; with it off,
        // that click must play no click sound.
        PreferenceManager.getDefaultSharedPreferences(tips).edit().putBoolean("soundPref", false).commit();
        App.click(tips.findViewById(R.id.reloadButton));
        App.run();
        assertEquals(TIPS, App.rows(tips));
        assertFalse(tips.findViewById(R.id.reloadButton).isShown() || tips.findViewById(R.id.errorText).isShown());
        assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.click));

        // With the sound pref turned back on, the close click must both finish the activity and
        // play the click resource.
        PreferenceManager.getDefaultSharedPreferences(tips).edit().putBoolean("soundPref", true).commit();
        App.click(tips.findViewById(R.id.closeButton));
        assertTrue(tips.isFinishing() && shadowOf(sounds).wasResourcePlayed(R.raw.click));
    }

    @Test
    public void tipOpensItsPagesWithAnAdEveryThirdClickAndRefresh() throws Exception {
        // Row 0 is the first tip; its content has two pages, and the first one starts with
        // previous disabled.
        ActivityContent content = openContent(0);
        assertEquals("Watching live channels", content.getTitle());
        assertEquals(PAGE_1, App.rows(content));
        assertFalse(content.previousButton.isEnabled());
        // This is the application's interstitial; the stub counts a show only while an ad is
        // loaded, so the count is compared against a baseline taken here.
        InterstitialAd ad = ((MyApplication) content.getApplication()).ad;
        int shown = ad.timesShown;
        App.click(content.nextButton);
        App.run();
        assertEquals(PAGE_2, App.rows(content));
        // Page 2 is the last page, so next is disabled and previous enabled.
        assertTrue(content.previousButton.isEnabled() && !content.nextButton.isEnabled());
        App.click(content.previousButton);
        App.run();
        assertEquals(PAGE_1, App.rows(content));
        assertTrue(!content.previousButton.isEnabled() && content.nextButton.isEnabled());
        // The first two page clicks, next and previous, show no ad. The third click, next again,
        // must show one at once, with no App.run before the check.
        assertEquals(shown, ad.timesShown);
        App.click(content.nextButton);
        assertEquals(shown + 1, ad.timesShown);

        // The failed reload leaves the activity on page 2, and refresh must load that same page
        // again from the new server.
        server.stop(0);
        App.run();
        assertTrue(content.findViewById(R.id.errorText).isShown());
        server = ContentServer.start();
        App.click(content.findViewById(R.id.refreshButton));
        App.run();
        assertFalse(content.findViewById(R.id.errorText).isShown());
        assertEquals(PAGE_2, App.rows(content));
    }

    @Test
    public void itemsOpenLinksOrLaunchInstalledApps() {
        ActivityContent content = openContent(0);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // With no activity on the device that handles an https VIEW intent, row 0 only shows the
        // failure toast; once one is registered, the click opens the page.
        launch(content, "Failed to open the link", "org.example.browser", web);
        assertEquals("https://content.example/tv-player/channels.html", shadowOf(content).getNextStartedActivity().getDataString());
        // Row 1 of this page starts no activity.
        App.clickRow(content, 1);
        assertNull(shadowOf(content).getNextStartedActivity());

        // Row 2 is "Recommended apps", since the ad occupies row 1; its content has a single page,
        // so next is disabled.
        content = openContent(2);
        assertFalse(content.nextButton.isEnabled());
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        launch(content, "The Game not installed", "com.example.tvremote", main);
        assertEquals("com.example.tvremote", shadowOf(content).getNextStartedActivity().getComponent().getPackageName());
        // Removing the launcher filter means the package no longer resolves, so the same row falls
        // back to the store details link for that package.
        shadowOf(content.getPackageManager()).clearIntentFilterForActivity(new ComponentName("com.example.tvremote", "com.example.tvremote.Main"));
        App.clickRow(content, 0);
        assertEquals("market://details?id=com.example.tvremote", shadowOf(content).getNextStartedActivity().getDataString());
    }

    // Row 0 shows the toast until an app that takes it is installed, then starts it.
    private static void launch(ActivityContent content, String toast, String app, IntentFilter filter) {
        App.clickRow(content, 0);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(content).getNextStartedActivity());
        // The activity name is the package plus ".Main", the same name whose filter the test
        // clears later.
        ComponentName activity = new ComponentName(app, app + ".Main");
        // The activity is registered first and then given the filter, so the package manager
        // resolves the intent for the second click.
        shadowOf(content.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(content.getPackageManager()).addIntentFilterForActivity(activity, filter);
        App.clickRow(content, 0);
    }
}
