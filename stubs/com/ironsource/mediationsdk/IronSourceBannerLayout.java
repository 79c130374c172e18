// Stand-in for IronSource's banner: a text view that reads "Ad · IronSource" once loaded.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends TextView {
    private BannerListener listener;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty placement name is refused, any other gets a placeholder.
    void load(String placementName) {
        if (placementName == null || placementName.isEmpty()) {
            listener.onBannerAdLoadFailed("Empty placement name");
            return;
        }
        setText("Ad · IronSource");
        listener.onBannerAdLoaded();
    }
}
