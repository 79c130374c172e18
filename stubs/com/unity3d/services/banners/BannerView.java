// Stand-in for Unity Ads' banner: a text view that reads "Ad · Unity" once loaded.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

public class BannerView extends TextView {
    private final String placementId;
    private IListener listener;

    public interface IListener {
        void onBannerLoaded(BannerView banner);

        void onBannerFailedToLoad(BannerView banner, String message);
    }

    public BannerView(Activity activity, String placementId) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty placement id is refused, any other gets a placeholder.
    public void load() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onBannerFailedToLoad(this, "Empty placement id");
            return;
        }
        setText("Ad · Unity");
        listener.onBannerLoaded(this);
    }
}
