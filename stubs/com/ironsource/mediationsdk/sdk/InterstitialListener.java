// Stand-in for IronSource's interstitial listener.
package com.ironsource.mediationsdk.sdk;

/**
 * Load failure gets a String here, not IronSource's IronSourceError.
 */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(String error);

    default void onInterstitialAdOpened() {
    }

    default void onInterstitialAdClosed() {
    }
}
