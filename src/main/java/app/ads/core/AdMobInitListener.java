/*
 * Logs under the MobileAds tag when AdMob initialization completes; the stored activity is never
 * read by the callback.
 */
package app.ads.core;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.quavitec.mcpeskins.MainActivity;

public class AdMobInitListener implements OnInitializationCompleteListener {
    public MainActivity activity;

    public AdMobInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("MobileAds", "Mobile Ads started for AdMob");
    }
}
