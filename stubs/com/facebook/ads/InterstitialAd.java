// Stand-in for the ad SDK's interstitial: loads when its placement id is not empty; show() counts it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private final String placementId;
    private boolean loaded;
    public int timesShown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Here loading completes at once, with no network request or callback, depending only on
     * whether the placement id is empty; in the Facebook SDK, loading finishes asynchronously.
     */
    public void loadAd() {
        loaded = !placementId.isEmpty();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            timesShown++;
            loaded = false;
        }
    }
}
