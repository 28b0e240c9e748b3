/*
 * Settings screen where two pairs of buttons toggle the music and sound preferences, stored in the
 * default SharedPreferences under "musicPref" and "soundPref". Two option buttons share the app or
 * open the privacy page. A button's enabled state carries the setting itself: in each pair the
 * enabled button is the one that would change it, so isButtonEnabled on the Off button reads true
 * while the setting is on. Click listeners receive this activity and act through its public
 * buttons and static helpers.
 */
package com.youtv.videoplayer.tvguide.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.youtv.videoplayer.tvguide.R;

import app.tvguide.handlers.MusicOffClickListener;
import app.tvguide.handlers.MusicOnClickListener;
import app.tvguide.handlers.SettingCloseClickListener;
import app.tvguide.handlers.SettingFirstClickListener;
import app.tvguide.handlers.SettingSecondClickListener;
import app.tvguide.handlers.SoundOffClickListener;
import app.tvguide.handlers.SoundOnClickListener;
import app.tvguide.handlers.ViewScaleResetRunnable;

public class ActivitySetting extends Activity {

    public Button musicOnButton, musicOffButton, soundOnButton, soundOffButton, firstOptionButton, secondOptionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOnButton = findViewById(R.id.musicOnButton);
        musicOffButton = findViewById(R.id.musicOffButton);
        soundOnButton = findViewById(R.id.soundOnButton);
        soundOffButton = findViewById(R.id.soundOffButton);
        firstOptionButton = findViewById(R.id.firstOptionButton);
        secondOptionButton = findViewById(R.id.secondOptionButton);

        // The button that can be pressed is the one that changes the setting: Off while on, On while off.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both settings default to on when never stored, which matches the defaults read in
        // MainActivity and MyApplication.
        boolean music = preferences.getBoolean("musicPref", true);
        boolean sound = preferences.getBoolean("soundPref", true);
        setButtonEnabled(this, musicOffButton, music);
        setButtonEnabled(this, musicOnButton, !music);
        setButtonEnabled(this, soundOffButton, sound);
        setButtonEnabled(this, soundOnButton, !sound);

        // MusicOffClickListener stores music on (it acts while musicOnButton is enabled), so it serves musicOnButton.
        musicOnButton.setOnClickListener(new MusicOffClickListener(this));
        musicOffButton.setOnClickListener(new MusicOnClickListener(this));
        soundOnButton.setOnClickListener(new SoundOnClickListener(this));
        soundOffButton.setOnClickListener(new SoundOffClickListener(this));
        firstOptionButton.setOnClickListener(new SettingFirstClickListener(this));
        secondOptionButton.setOnClickListener(new SettingSecondClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new SettingCloseClickListener(this));
    }

    public static boolean isButtonEnabled(ActivitySetting setting, View button) {
        return button.isEnabled();
    }

    public static void setButtonEnabled(ActivitySetting setting, View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    /**
     * Builds a plain-text share of the store page for this package and wraps it in a chooser
     * titled "Share", so the user picks the target app each time.
     */
    public static void handleFirstOption(ActivitySetting setting) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + setting.getPackageName());
        setting.startActivity(Intent.createChooser(share, "Share"));
    }

    public static void handleSecondOption(ActivitySetting setting) {
        // The page address comes from the privacy_url string resource, and startActivity throws
        // ActivityNotFoundException when no app can view it.
        setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(setting.getString(R.string.privacy_url))));
    }

    /**
     * Shrinks the view to 90% on both axes and posts ViewScaleResetRunnable to run 150 ms later.
     * Each press posts its own reset, so rapid presses queue several.
     */
    public static void animatePress(ActivitySetting setting, View view) {
        view.setScaleX(0.9F);
        view.setScaleY(0.9F);
        view.postDelayed(new ViewScaleResetRunnable(setting, view), 150);
    }
}
