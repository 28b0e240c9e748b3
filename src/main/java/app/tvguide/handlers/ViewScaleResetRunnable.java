/*
 * Resets both the X and Y scale of one view to 1.0 when run, returning the view to normal size
 * after any scaling applied before.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable {

    private final ActivitySetting setting;

    private final View view;

    public ViewScaleResetRunnable(ActivitySetting setting, View view) {
        this.setting = setting;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }
}
