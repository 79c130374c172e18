// Stand-in for AppLovin's banner: a text view that reads "Ad · AppLovin" once loaded.
package com.applovin.adview;

import android.content.Context;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdView extends TextView {
    private final String zoneId;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty zone id is refused (-1), any other gets a placeholder.
    public void loadNextAd() {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.failedToReceiveAd(-1);
            return;
        }
        setText("Ad · AppLovin");
        listener.adReceived();
    }
}
