// Stand-in for StartApp's interstitial; `shown` counts the ads shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * disableSplash does nothing here, unlike StartApp, which turns off its splash ad, and showAd
 * returns no boolean.
 */
public class StartAppAd {
    public static int shown;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        loaded = StartAppSDK.hasAppId();
        if (loaded) {
            listener.onReceiveAd();
        } else {
            listener.onFailedToReceiveAd();
        }
    }

    public void showAd(AdDisplayListener listener) {
        if (loaded) {
            loaded = false;
            shown++;
            listener.adDisplayed();
            listener.adHidden();
        }
    }
}
