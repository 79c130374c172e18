// Stand-in for StartApp's ad load listener.
package com.startapp.sdk.adsbase.adlisteners;

public interface AdEventListener {
    void onReceiveAd();

    void onFailedToReceiveAd();
}
