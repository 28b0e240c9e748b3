/*
 * Receives the result of a consent-information update and decides whether MainActivity must show
 * its consent dialog or can continue through proceedAfterConsent. A failed update also continues,
 * so a lookup failure does not hold the app at this step.
 */
package app.tvguide.handlers;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;

public class MainConsentListener implements ConsentInfoUpdateListener {

    private final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        MainActivity.proceedAfterConsent(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case UNKNOWN:
                // For UNKNOWN, the user is asked only when the request location is in the EEA or
                // unknown; elsewhere the app continues without a dialog.
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.proceedAfterConsent(activity);
                }
                break;
            case PERSONALIZED:
                // A PERSONALIZED result is stored again with the "programmatic" source before
                // continuing.
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.proceedAfterConsent(activity);
                break;
        }
    }
}
