/*
 * Handles the sound-off button on ActivitySetting, but only while the sound-off button is itself
 * enabled. It enables the on button, disables the off button, and saves "soundPref" as false in
 * the default shared preferences through an asynchronous apply. Later clicks find the off button
 * disabled and change nothing.
 */
package app.tvguide.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class SoundOffClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public SoundOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if(ActivitySetting.isButtonEnabled(setting, setting.soundOffButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.soundOnButton, true);
            ActivitySetting.setButtonEnabled(setting, setting.soundOffButton, false);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
