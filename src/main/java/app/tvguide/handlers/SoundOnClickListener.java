/*
 * Handles the sound-on button on ActivitySetting, but only while the sound-on button is itself
 * enabled. It disables the on button, enables the off button, and saves "soundPref" as true in the
 * default shared preferences through an asynchronous apply. Later clicks find the on button
 * disabled and change nothing.
 */
package app.tvguide.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class SoundOnClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public SoundOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        if(ActivitySetting.isButtonEnabled(setting, setting.soundOnButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.soundOnButton, false);
            ActivitySetting.setButtonEnabled(setting, setting.soundOffButton, true);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
