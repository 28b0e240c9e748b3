/*
 * Checks the main menu: consent is asked once and then remembered, start and settings open their
 * screens with an interstitial, the exit dialog's three buttons work, and the music follows
 * musicPref.
 */
package app.tvguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentInformation;
import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;
import com.youtv.videoplayer.tvguide.Activities.ActivityTips;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.R;
import com.youtv.videoplayer.tvguide.UI.ImageViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.tvguide.handlers.MainConsentListener;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Opens a main screen, checks that no ad is loaded before consent, accepts, then checks that
     * the dialog closed and that proceedAfterConsent loaded the ad.
     */
    private static MainActivity acceptedMain() {
        MainActivity main = App.open(MainActivity.class, null);
        assertFalse(main.myApplication.ad.isAdLoaded());
        App.click(((AlertDialog) main.consentDialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(!main.consentDialog.isShowing() && main.myApplication.ad.isAdLoaded());
        return main;
    }

    @Test
    public void consentIsAskedOnceThenRememberedAndAFailedUpdateProceeds() {
        // Showing the ad first means the later isAdLoaded checks reflect a fresh load by the new
        // screen rather than the old ad.
        acceptedMain().myApplication.ad.show();
        MainActivity again = App.open(MainActivity.class, null);
        assertNull(again.consentDialog);
        assertTrue(again.myApplication.ad.isAdLoaded());

        again.myApplication.ad.show();
        // Runs the consent update again by hand; this is the failing update the test name refers
        // to, and the ad must still be loaded afterwards.
        ConsentInformation.getInstance(again).requestConsentInfoUpdate(new String[]{""}, new MainConsentListener(again));
        assertTrue(again.myApplication.ad.isAdLoaded());
    }

    @Test
    public void startAndSettingsOpenTheirScreensWithAnAd() {
        MainActivity main = acceptedMain();
        press(main, main.startButton, ActivityTips.class, R.drawable.btn_start, R.drawable.btn_start_pressed);
        press(main, main.settingButton, ActivitySetting.class, R.drawable.btn_setting, R.drawable.btn_setting_pressed);
        // Two presses give two shows of the shared interstitial.
        assertEquals(2, main.myApplication.ad.timesShown);
    }

    private static void press(MainActivity main, ImageViews button, Class<? extends Activity> screen, int normal, int pressed) {
        // The pressed image must appear at the click, and idling one second later must have run
        // animateButton's 150 ms restore; isAdLoaded checks that showAd loaded the next ad.
        App.click(button);
        assertEquals(pressed, shadowOf(button.getDrawable()).getCreatedFromResId());
        App.next(main, screen);
        assertTrue(main.myApplication.ad.isAdLoaded());
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(normal, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitDialogStaysRatesAndFinishes() {
        MainActivity main = acceptedMain();
        App.click(main.exitButton);
        App.click(main.exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // No only dismisses the dialog, so the activity is not finishing.
        assertFalse(main.exitDialog.isShowing() || main.isFinishing());

        App.click(main.exitButton);
        // Rate leaves the dialog showing, which is why Yes can be clicked on the same dialog next.
        App.click(main.exitDialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("market://details?id=com.youtv.videoplayer.tvguide", shadowOf(main).getNextStartedActivity().getDataString());
        App.click(main.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(!main.exitDialog.isShowing() && main.isFinishing());
    }

    @Test
    public void musicPlaysWhileShownOnlyWhenOn() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity main = App.open(MainActivity.class, null);
        assertTrue(main.music.isPlaying() && main.music.isLooping());
        // commit writes at once, so the next screen's onResume sees music off and never creates a
        // player.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("musicPref", false).commit();
        assertNull(App.open(MainActivity.class, null).music);
    }
}
