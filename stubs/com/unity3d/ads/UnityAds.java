// Stand-in for Unity Ads: with no ad server, the start does nothing; loaded placements are kept,
// `shown` counts the ads shown.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public static int shown;
    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    // No ad server: an empty placement id is refused, any other gets a placeholder.
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (placementId == null || placementId.isEmpty()) {
            listener.onUnityAdsFailedToLoad(placementId, "Empty placement id");
            return;
        }
        loaded.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (loaded.remove(placementId)) {
            shown++;
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId);
        }
    }
}
