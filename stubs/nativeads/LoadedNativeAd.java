// Stand-in for the native ad SDK: a loaded native ad with a plain headline.
package nativeads;

public class LoadedNativeAd {

    public interface OnLoadedListener {
        void onLoaded(LoadedNativeAd ad);
    }

    private final String headline;

    public LoadedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
