// Stand-in for the native ad SDK's loader: an empty ad id fails, any other delivers the ads asked
// for, one at a time; it is loading until the last is delivered.
package nativeads;

import adevents.AdEventListener;

public class NativeAdLoader {

    private final String adId;
    private final LoadedNativeAd.OnLoadedListener listener;
    private final AdEventListener events;
    private int pending;

    public NativeAdLoader(String adId, LoadedNativeAd.OnLoadedListener listener, AdEventListener events) {
        this.adId = adId;
        this.listener = listener;
        this.events = events;
    }

    public void loadAds(int count) {
        if (adId.isEmpty()) {
            events.onAdLoadFailed(1);
            return;
        }
        for (pending = count; pending > 0; ) {
            pending--;
            listener.onLoaded(new LoadedNativeAd("Ad " + (count - pending)));
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }
}
