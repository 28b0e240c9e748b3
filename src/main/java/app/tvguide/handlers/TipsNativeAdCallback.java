/*
 * Handles a failed native ad load for ActivityTips. The items are added at the given index without
 * an ad, and the progress indicator is hidden. Once the adLoader has finished loading, the items
 * are shown with whatever ads were collected.
 */
package app.tvguide.handlers;

import com.youtv.videoplayer.tvguide.Activities.ActivityTips;

import java.util.List;

import adevents.AdEventListener;

public class TipsNativeAdCallback extends AdEventListener {

    private final ActivityTips tips;
    private final List items;
    private final int index;

    public TipsNativeAdCallback(ActivityTips tips, List items, int index) {
        this.tips = tips;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onAdLoadFailed(int code) {
        ActivityTips.addItems(tips, items, index);
        tips.setProgressVisible(false);

        if (!tips.adLoader.isLoading()) {
            ActivityTips.showItemsWithAds(tips, items);
        }
    }
}
