/*
 * On click of the MainActivity settings button, animates the button between its normal and pressed
 * drawables and opens ActivitySetting. It then asks the application object to show its stored ad.
 */
package app.tvguide.handlers;

import android.content.Intent;
import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivitySetting;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.Applications.MyApplication;
import com.youtv.videoplayer.tvguide.R;

public class SettingsButtonClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public SettingsButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        MainActivity.animateButton(activity, activity.settingButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);

        Intent intentForSetting = new Intent(activity.getApplicationContext(), ActivitySetting.class);
        activity.startActivity(intentForSetting);

        // The application context is cast to MyApplication and stored on the activity before
        // showAd reads its ad field. The cast throws ClassCastException if the app's application
        // class is a different type.
        activity.myApplication = (MyApplication) activity.getApplicationContext();
        activity.myApplication.showAd(activity.myApplication.ad);
    }
}
