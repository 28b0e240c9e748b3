/*
 * On click of the MainActivity start button, animates it between its normal and pressed drawables
 * and opens ActivityTips. It then has the application object show its stored ad, in the same steps
 * the settings button uses.
 */
package app.tvguide.handlers;

import android.content.Intent;
import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivityTips;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.Applications.MyApplication;
import com.youtv.videoplayer.tvguide.R;

public class StartButtonClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public StartButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        MainActivity.animateButton(activity, activity.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);

        Intent intentForStart = new Intent(activity.getApplicationContext(), ActivityTips.class);
        activity.startActivity(intentForStart);

        // The MyApplication reference on the activity is set again on every click, before showAd
        // reads its ad field.
        activity.myApplication = (MyApplication) activity.getApplicationContext();
        activity.myApplication.showAd(activity.myApplication.ad);
    }
}
