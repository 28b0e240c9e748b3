/*
 * Immutable holder of the ad type and the two ad unit ids that ActivityTips reads from string
 * resources.
 */
package models;

public class AdConfig {

    public final String adType, admobAdId, facebookAdId;

    public AdConfig(String adType, String admobAdId, String facebookAdId) {
        this.adType = adType;
        this.admobAdId = admobAdId;
        this.facebookAdId = facebookAdId;
    }
}
