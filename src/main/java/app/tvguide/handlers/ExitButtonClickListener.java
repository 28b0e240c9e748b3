/*
 * On click, swaps the MainActivity exit button between its normal and pressed drawables through
 * animateButton, and then asks the activity to exit the app.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.MainActivity;
import com.youtv.videoplayer.tvguide.R;

public class ExitButtonClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ExitButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.animateButton(activity, activity.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);
        activity.exitApp();
    }
}
