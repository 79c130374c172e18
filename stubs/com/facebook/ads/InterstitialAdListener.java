// Stand-in for Audience Network's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    default void onInterstitialDisplayed() {
    }

    default void onInterstitialDismissed() {
    }
}
