// Stand-in for AppLovin's interstitial; `shown` counts the ads shown.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinInterstitialAdDialog {
    public static int shown;
    private final String zoneId;
    private AppLovinAdDisplayListener displayListener;
    private boolean loaded;

    public AppLovinInterstitialAdDialog(String zoneId, Context context) {
        this.zoneId = zoneId;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    // No ad server: an empty zone id is refused (-1), any other gets a placeholder.
    public void loadNextAd(AppLovinAdLoadListener listener) {
        loaded = zoneId != null && !zoneId.isEmpty();
        if (loaded) {
            listener.adReceived();
        } else {
            listener.failedToReceiveAd(-1);
        }
    }

    public void show() {
        if (loaded) {
            loaded = false;
            shown++;
            displayListener.adDisplayed();
            displayListener.adHidden();
        }
    }
}
