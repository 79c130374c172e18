// Stand-in for AppLovin MAX's banner: a text view that reads "Ad · AppLovin MAX" once loaded.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.TextView;

import com.applovin.mediation.MaxAdListener;

public class MaxAdView extends TextView {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty ad unit id is refused, any other gets a placeholder.
    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId);
            return;
        }
        setText("Ad · AppLovin MAX");
        listener.onAdLoaded();
    }
}
