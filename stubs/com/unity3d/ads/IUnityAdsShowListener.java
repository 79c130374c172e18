// Stand-in for Unity Ads' show listener.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    default void onUnityAdsShowStart(String placementId) {
    }

    default void onUnityAdsShowComplete(String placementId) {
    }
}
