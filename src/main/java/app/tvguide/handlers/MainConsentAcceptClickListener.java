/*
 * Handles acceptance in the consent dialog. It closes the dialog and records PERSONALIZED through
 * the ads consent library's ConsentInformation. Only after that does it let MainActivity continue
 * through proceedAfterConsent.
 */
package app.tvguide.handlers;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.youtv.videoplayer.tvguide.Activities.MainActivity;

public class MainConsentAcceptClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.proceedAfterConsent(activity);
    }
}
