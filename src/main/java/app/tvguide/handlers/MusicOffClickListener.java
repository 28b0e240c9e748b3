/*
 * Handles the music-off button on ActivitySetting, but only while the music-on button is enabled.
 * It disables that button, enables the off button, and saves "musicPref" as true in the default
 * shared preferences through an asynchronous apply. Later clicks find the on button disabled and
 * change nothing.
 */
package app.tvguide.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class MusicOffClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public MusicOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOnButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.musicOnButton, false);
            ActivitySetting.setButtonEnabled(setting, setting.musicOffButton, true);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("musicPref", true);
            editor.apply();
        }
    }
}
