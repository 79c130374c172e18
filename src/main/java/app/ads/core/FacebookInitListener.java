/*
 * AppServices passes this to Audience Network's init settings; on completion it only logs.
 */
package app.ads.core;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized() {
        Log.d("AudienceNetworkAds", "Audience Network started");
    }
}
