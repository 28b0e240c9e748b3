/*
 * Listens to the Facebook NativeAdsManager held by ActivityTips. On success, the items are shown
 * with ads from that manager starting at the given index. On an error, the items are added at that
 * index without ads. Either way the progress indicator is hidden afterwards.
 */
package app.tvguide.handlers;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.youtv.videoplayer.tvguide.Activities.ActivityTips;

import java.util.List;

public class TipsNativeAdsListener implements NativeAdsManager.Listener {

    private final ActivityTips tips;
    private final List items;
    private final int index;

    public TipsNativeAdsListener(ActivityTips tips, List items, int index) {
        this.tips = tips;
        this.items = items;
        this.index = index;
    }

    @Override
    public void onAdsLoaded() {
        tips.showItemsWithFacebookAds(items, index, tips.facebookAdsManager);
        tips.setProgressVisible(false);
    }

    @Override
    public void onAdError(AdError adError) {
        ActivityTips.addItems(tips, items, index);
        tips.setProgressVisible(false);
    }
}
