/*
 * Handles the music-on button on ActivitySetting, but only while the music-off button is enabled.
 * It enables the on button, disables the off button, and saves "musicPref" as false in the default
 * shared preferences through an asynchronous apply. Later clicks find the off button disabled and
 * change nothing.
 */
package app.tvguide.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class MusicOnClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public MusicOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOffButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.musicOnButton, true);
            ActivitySetting.setButtonEnabled(setting, setting.musicOffButton, false);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("musicPref", false);
            editor.apply();
        }
    }
}
