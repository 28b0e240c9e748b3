// Stand-in for the consent SDK (com.google.ads.consent): the consent states, in the SDK's order.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
