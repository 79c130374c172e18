/*
 * One listener object answers the load callbacks of several ad SDKs at once, for banners and
 * interstitials alike. Each success callback runs the onLoad runnable and each failure or error
 * callback runs onFail, both fixed at construction. AdNetworkHelper and AppServices build one per
 * load request, with onLoad storing a show action or adding a view and onFail trying the backup
 * network.
 */
package app.ads.core;

import android.view.View;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.banners.BannerView;

/** The load answer of every ad SDK, banner or interstitial: loaded runs onLoad, failed runs onFail. */
public class AdCallback extends AdListener implements InterstitialAdListener, AppLovinAdLoadListener, MaxAdListener,
        com.ironsource.mediationsdk.sdk.BannerListener, InterstitialListener, AdEventListener, BannerListener,
        IUnityAdsLoadListener, BannerView.IListener {

    /**
     * Run by every success callback; nothing here stops a second run if an SDK reports a load
     * twice.
     */
    private final Runnable onLoad;
    /**
     * Run by every failure and error callback; neither runnable is checked for null before run().
     */
    private final Runnable onFail;

    /**
     * Both runnables are required, since no callback checks them before calling run().
     */
    public AdCallback(Runnable onLoad, Runnable onFail) {
        this.onLoad = onLoad;
        this.onFail = onFail;
    }

    @Override
    public void onAdLoaded() {
        onLoad.run();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onFail.run();
    }

    /**
     * Any error reported through this method counts as a failed load, so the caller's onFail path
     * runs.
     */
    @Override
    public void onError(String message) {
        onFail.run();
    }

    @Override
    public void adReceived() {
        onLoad.run();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        onFail.run();
    }

    @Override
    public void onAdLoadFailed(String adUnitId) {
        onFail.run();
    }

    @Override
    public void onBannerAdLoaded() {
        onLoad.run();
    }

    @Override
    public void onBannerAdLoadFailed(String error) {
        onFail.run();
    }

    @Override
    public void onInterstitialAdReady() {
        onLoad.run();
    }

    @Override
    public void onInterstitialAdLoadFailed(String error) {
        onFail.run();
    }

    @Override
    public void onReceiveAd() {
        onLoad.run();
    }

    @Override
    public void onFailedToReceiveAd() {
        onFail.run();
    }

    /**
     * The View overload maps the same way as the no-argument one, whichever listener type the SDK
     * calls through.
     */
    @Override
    public void onReceiveAd(View banner) {
        onLoad.run();
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        onFail.run();
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        onLoad.run();
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, String message) {
        onFail.run();
    }

    @Override
    public void onBannerLoaded(BannerView banner) {
        onLoad.run();
    }

    @Override
    public void onBannerFailedToLoad(BannerView banner, String message) {
        onFail.run();
    }
}
