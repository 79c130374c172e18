// Stand-in for Google Mobile Ads' interstitial (AdMob and Ad Manager); `shown` counts the ads shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static int shown;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty unit id is refused (1, invalid request), any other gets a placeholder.
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(1);
        }
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
