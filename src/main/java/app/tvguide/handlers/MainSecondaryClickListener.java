/*
 * Forwards clicks to MainActivity.onSecondaryClick with the activity given at construction, so the
 * handling itself lives in the activity.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.MainActivity;

public class MainSecondaryClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainSecondaryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.onSecondaryClick(activity);
    }
}
