// Stand-in for the ad SDK's native ads manager: an empty placement id fails, any other delivers
// the ads asked for.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called at once on the calling thread with no network request, unlike the
     * SDK, which loads asynchronously and reports later.
     */
    public void loadAds() {
        if (placementId.isEmpty()) {
            listener.onAdError(new AdError("No placement id"));
            return;
        }
        for (int i = 1; i <= count; i++) {
            ads.add(new NativeAd("Ad " + i));
        }
        listener.onAdsLoaded();
    }

    public NativeAd nextNativeAd() {
        return ads.isEmpty() ? null : ads.remove(0);
    }
}
