// Stand-in for AppLovin MAX's interstitial; `shown` counts the ads shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    public static int shown;
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty ad unit id is refused, any other gets a placeholder.
    public void loadAd() {
        ready = adUnitId != null && !adUnitId.isEmpty();
        if (ready) {
            listener.onAdLoaded();
        } else {
            listener.onAdLoadFailed(adUnitId);
        }
    }

    public void showAd() {
        if (ready) {
            ready = false;
            shown++;
            listener.onAdDisplayed();
            listener.onAdHidden();
        }
    }
}
