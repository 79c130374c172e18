// Stand-in for the IronSource SDK: with no ad server, consent and start do nothing; one interstitial
// at a time, `shown` counts the ones shown.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public static int shown;
    private static InterstitialListener interstitialListener;
    private static boolean ready;

    public static void setConsent(boolean consent) {
    }

    public static void setMetaData(String key, String value) {
    }

    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.load(placementName);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    // No ad server: an empty placement name is refused, any other gets a placeholder.
    public static void loadInterstitial(String placementName) {
        ready = placementName != null && !placementName.isEmpty();
        if (ready) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed("Empty placement name");
        }
    }

    public static void showInterstitial(String placementName) {
        if (ready) {
            ready = false;
            shown++;
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdClosed();
        }
    }
}
