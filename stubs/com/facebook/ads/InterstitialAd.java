// Stand-in for Audience Network's interstitial; `shown` counts the ads shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public static int shown;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty placement id is refused, any other gets a placeholder.
    public void loadAd() {
        loaded = placementId != null && !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onError("Invalid placement id");
        }
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            listener.onInterstitialDisplayed();
            listener.onInterstitialDismissed();
        }
    }
}
