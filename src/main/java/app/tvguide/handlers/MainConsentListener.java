package app.tvguide.handlers;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;

/**
 * Cases are matched by enum ordinal, so reordering ConsentStatus would change which branch runs.
 */
public class MainConsentListener implements ConsentInfoUpdateListener {

    private final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String s) {
        // A failed consent update still proceeds, so a lookup error never holds the app on this
        // step.
        MainActivity.proceedAfterConsent(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus.ordinal()) {
            case 0:
                // The consent dialog is shown only when the request location is in the EEA or
                // unknown.
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    MainActivity.showConsentDialog(activity);
                } else {
                    MainActivity.proceedAfterConsent(activity);
                }
                break;
            case 2:
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.proceedAfterConsent(activity);
                break;
        }
    }
}
