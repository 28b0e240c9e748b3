/*
 * On click, reports the press to ActivityTips and starts a new TipsLoadCallback for the fixed tips
 * JSON URL, so a reload repeats the whole load and ad flow.
 */
package app.tvguide.handlers;

import android.view.View;

import com.youtv.videoplayer.tvguide.Activities.ActivityTips;

public class TipsReloadClickListener implements View.OnClickListener {

    private final ActivityTips tips;

    public TipsReloadClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.onButtonClicked(tips);
        new TipsLoadCallback(tips, tips.getApplicationContext(), "https://content.example/tv-player/tips.json").execute();
    }
}
