/*
 * Adds each loaded native ad to ActivityTips.nativeAds and hides the progress indicator. Once the
 * activity's adLoader reports it is no longer loading, the items are shown together with the
 * collected ads.
 */
package app.tvguide.handlers;

import com.youtv.videoplayer.tvguide.Activities.ActivityTips;

import java.util.List;

import nativeads.LoadedNativeAd;

public class TipsAdLoadListener implements LoadedNativeAd.OnLoadedListener {

    private final ActivityTips tips;
    private final List items;

    public TipsAdLoadListener(ActivityTips tips, List items) {
        this.tips = tips;
        this.items = items;
    }

    @Override
    public void onLoaded(LoadedNativeAd ad) {

        this.tips.nativeAds.add(ad);
        tips.setProgressVisible(false);

        if (!tips.adLoader.isLoading()) {
            ActivityTips.showItemsWithAds(tips, items);
        }
    }
}
