// Stand-in for StartApp's banner: a text view that reads "Ad · StartApp" once loaded.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends TextView {
    private BannerListener listener;

    public Banner(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!StartAppSDK.hasAppId()) {
            listener.onFailedToReceiveAd(this);
            return;
        }
        setText("Ad · StartApp");
        listener.onReceiveAd(this);
    }
}
