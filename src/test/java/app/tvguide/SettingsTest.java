/*
 * Drives the settings screen under Robolectric: each test enters it from MainActivity's settings
 * button and takes the ActivitySetting that click starts. One test flips the music and sound
 * switch pairs, checks the stored booleans and which button of each pair is enabled, then reopens
 * the screen to see that state restored. The other checks the intents the share and privacy
 * buttons start and their press scaling.
 */
package app.tvguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each call goes through a new MainActivity, so the ActivitySetting returned is fresh and must
     * rebuild its button state from the default SharedPreferences.
     */
    private static ActivitySetting openSettings() {
        MainActivity main = App.open(MainActivity.class, null);
        App.click(main.settingButton);
        return App.next(main, ActivitySetting.class);
    }

    @Test
    public void togglesStoreTheirPrefsAndReopenWithThem() {
        ActivitySetting setting = openSettings();
        toggle(setting, setting.musicOffButton, setting.musicOnButton, "musicPref");
        toggle(setting, setting.soundOffButton, setting.soundOnButton, "soundPref");
        // Both toggles end on, so this leaves music false and sound true; the reopened screen must
        // enable only the button that would change each pref.
        App.click(setting.musicOffButton);
        setting = openSettings();
        assertTrue(setting.musicOnButton.isEnabled() && !setting.musicOffButton.isEnabled());
        assertTrue(setting.soundOffButton.isEnabled() && !setting.soundOnButton.isEnabled());
        App.click(setting.findViewById(R.id.closeButton));
        assertTrue(setting.isFinishing());
    }

    // Off then on; the handler of the disabled button changes nothing.
    private static void toggle(ActivitySetting setting, Button off, Button on, String key) {
        // With value false, the on button is clicked first, and the pref must still read true;
        // clicking off must then store false, disable off and enable on. The pass with value true
        // mirrors this and ends with the pref true.
        for (boolean value : new boolean[]{false, true}) {
            (value ? off : on).performClick();
            assertTrue(PreferenceManager.getDefaultSharedPreferences(setting).getBoolean(key, true) != value);
            App.click(value ? on : off);
            // The default passed here is the wrong answer, so the check passes only if the click
            // really stored the value.
            assertEquals(value, PreferenceManager.getDefaultSharedPreferences(setting).getBoolean(key, !value));
            assertTrue(off.isEnabled() == value && on.isEnabled() != value);
        }
    }

    @Test
    public void optionsShareTheAppAndOpenThePrivacyPage() {
        ActivitySetting setting = openSettings();
        App.click(setting.firstOptionButton);
        assertEquals(0.9F, setting.firstOptionButton.getScaleX(), 0);
        // The share button starts a chooser, so the share intent itself is read from the started
        // intent's EXTRA_INTENT.
        Intent share = shadowOf(setting).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.youtv.videoplayer.tvguide"));
        App.click(setting.secondOptionButton);
        assertEquals(setting.getString(R.string.privacy_url), shadowOf(setting).getNextStartedActivity().getDataString());
        shadowOf(setting.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of looper time, both buttons must be back at scale 1; the first was at
        // 0.9 right after its click.
        assertEquals(1F, setting.firstOptionButton.getScaleX() * setting.secondOptionButton.getScaleY(), 0);
    }
}
