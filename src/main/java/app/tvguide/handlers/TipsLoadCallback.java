/*
 * Binds a TipsLoadTask to ActivityTips, which shows its loading state when loading starts. On a
 * "done" status in any letter case, the list and position go to native ad loading. adConfig.adType
 * picks the "admob" or "facebook" loader by name, ignoring case. Any other status shows the load
 * error.
 */
package app.tvguide.handlers;

import android.content.Context;

import com.youtv.videoplayer.tvguide.Activities.ActivityTips;

import java.util.List;

import loaders.TipsLoadTask;

public class TipsLoadCallback extends TipsLoadTask {

    private final ActivityTips tips;

    public TipsLoadCallback(ActivityTips tips, Context context, String json) {
        super(context, json);
        this.tips = tips;
    }

    @Override
    public void onLoadFinished(String categoryName, List<Object> contentList, String status, int position) {

        if (status.equalsIgnoreCase("done")){

            if (tips.adConfig.adType.equalsIgnoreCase("admob")) {
                ActivityTips.loadAdmobAds(tips, tips.adConfig.admobAdId, contentList, position);
            }

            else if (tips.adConfig.adType.equalsIgnoreCase("facebook")) {
                ActivityTips.loadFacebookAds(tips, tips.adConfig.facebookAdId, contentList, position);
            }
        }

        else {
            ActivityTips.showLoadError(tips);
        }
    }

    @Override
    public void onLoadStarted() {
        ActivityTips.showLoading(tips, true);
    }
}
