// Stand-in for AppLovin MAX's ad listener, shared by banners and interstitials.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded();

    void onAdLoadFailed(String adUnitId);

    default void onAdDisplayed() {
    }

    default void onAdHidden() {
    }
}
