// Stand-in for IronSource's banner listener.
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(String error);
}
