// Stand-in for Google Mobile Ads' banner: a text view that reads "Ad · AdMob" once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    protected String network() {
        return "AdMob";
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty unit id is refused (1, invalid request), any other gets a placeholder.
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(1);
            return;
        }
        setText("Ad · " + network());
        listener.onAdLoaded();
    }
}
