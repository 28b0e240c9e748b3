// Stand-in for the consent SDK (com.google.ads.consent): keeps the status in SharedPreferences;
// the request location is unknown, so it counts as in the EEA or unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds.length == 0 || publisherIds[0].isEmpty()) {
            listener.onFailedToUpdateConsentInfo("No publisher id");
        } else {
            listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", "UNKNOWN")));
        }
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        preferences.edit().putString("status", status.name()).apply();
    }

    /**
     * Always true here; in the consent SDK this answer comes from the location found by the last
     * consent info update.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
