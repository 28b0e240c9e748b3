/*
 * Forwards clicks to MainActivity.onPrimaryClick with the activity given at construction, so the
 * handling itself lives in the activity.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.MainActivity;

public class MainPrimaryClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainPrimaryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.onPrimaryClick(activity);
    }
}
