// Stand-in for the native ad SDK's ad events.
package adevents;

public abstract class AdEventListener {

    public void onAdLoadFailed(int code) {
    }
}
