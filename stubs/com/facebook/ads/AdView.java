// Stand-in for Audience Network's banner: a text view that reads "Ad · Audience Network" once loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // No ad server: an empty placement id is refused, any other gets a placeholder.
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError("Invalid placement id");
            return;
        }
        setText("Ad · Audience Network");
        listener.onAdLoaded();
    }
}
