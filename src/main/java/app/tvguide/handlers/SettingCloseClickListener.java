/*
 * Finishes the ActivitySetting when its close button is clicked; this listener makes no other
 * state change and asks for no confirmation.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class SettingCloseClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public SettingCloseClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        setting.finish();
    }
}
