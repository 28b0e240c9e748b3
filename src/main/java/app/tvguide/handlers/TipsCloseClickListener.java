/*
 * Reports the press to ActivityTips through onButtonClicked and then finishes the tips screen, so
 * the press handling runs before the activity closes.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivityTips;

public class TipsCloseClickListener implements View.OnClickListener {

    private final ActivityTips tips;

    public TipsCloseClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.onButtonClicked(tips);
        tips.finish();
    }
}
