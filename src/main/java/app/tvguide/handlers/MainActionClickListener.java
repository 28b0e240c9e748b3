/*
 * Forwards clicks to MainActivity.onActionClick with the activity given at construction, so the
 * handling itself lives in the activity.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.MainActivity;

public class MainActionClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.onActionClick(activity);
    }
}
