/*
 * On click, runs the second option's handler on ActivitySetting and then plays the press animation
 * on the second option button, in that order.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class SettingSecondClickListener implements View.OnClickListener {

    private final ActivitySetting setting;

    public SettingSecondClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        ActivitySetting.handleSecondOption(setting);
        ActivitySetting.animatePress(setting, setting.secondOptionButton);
    }
}
