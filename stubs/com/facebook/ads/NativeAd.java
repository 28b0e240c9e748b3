// Stand-in for the ad SDK's native ad: a plain headline.
package com.facebook.ads;

public class NativeAd {

    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getAdHeadline() {
        return headline;
    }
}
