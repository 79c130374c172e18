/*
 * Logs under the MobileAds tag when Mobile Ads initialization completes; it keeps no state and
 * does nothing else.
 */
package app.ads.core;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class IronAdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("MobileAds", "Mobile Ads started for the backup of IronSource");
    }
}
