/*
 * On click, runs the first option's handler on ActivitySetting and then plays the press animation
 * on the first option button, in that order.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class SettingFirstClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public SettingFirstClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.handleFirstOption(setting);
        ActivitySetting.animatePress(setting, setting.firstOptionButton);
    }
}
