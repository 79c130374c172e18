// Stand-in for the StartApp SDK: keeps the app id that its ads are loaded for; consent goes nowhere.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean consent) {
    }

    // No ad server: without an app id an ad is refused, with one it gets a placeholder.
    public static boolean hasAppId() {
        return appId != null && !appId.isEmpty();
    }
}
