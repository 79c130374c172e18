// Stand-in for Google Ad Manager's banner: the Mobile Ads banner under the Ad Manager name.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    @Override
    protected String network() {
        return "Google Ad Manager";
    }
}
