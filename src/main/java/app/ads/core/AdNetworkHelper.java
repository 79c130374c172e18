/*
 * Loads and shows full-screen interstitials for eight network keys through one private pipeline.
 * The public load and show methods only pick a key string and forward to load or show. load asks
 * interstitial for the primary network and, only on failure, for the backup. A successful load
 * keeps a show action in the static map under its key. show takes and runs that action on each
 * counted tap, then starts the next load, so nothing appears until a load has succeeded.
 */
package app.ads.core;

import android.app.Activity;

import app.config.AdConfig;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

/** Loads and shows the interstitials of the ad networks, each falling back to the backup network. */
public class AdNetworkHelper {

    /** What shows the loaded interstitial of each network, until it is shown. */
    private static final Map<String, Runnable> loaded = new HashMap<>();

    /**
     * The five extra ids are accepted but never passed on; only id and backupId reach the load.
     */
    public static void loadAdMob(Activity activity, String backupNetwork, String id, String backupId,
                                 String extraId1, String extraId2, String extraId3, String extraId4, String extraId5) {
        load(activity, "ADMOB", backupNetwork, id, backupId);
    }

    /**
     * Uses the same SDK branch as AdMob but its own key, so its show action is stored separately
     * from ADMOB's.
     */
    public static void loadGoogleAds(Activity activity, String backupNetwork, String id, String backupId) {
        load(activity, "GOOGLE-ADS", backupNetwork, id, backupId);
    }

    public static void loadFacebook(Activity activity, String backupNetwork, String id, String backupId) {
        load(activity, "FACEBOOK", backupNetwork, id, backupId);
    }

    // StartApp needs no interstitial id: its ads are for the app id it was started with.
    public static void loadStartApp(Activity activity, String backupNetwork, String backupId) {
        load(activity, "STARTAPP", backupNetwork, null, backupId);
    }

    public static void loadIron(Activity activity, String backupNetwork, String id, String backupId) {
        load(activity, "IRON", backupNetwork, id, backupId);
    }

    // Unity's interstitial placement is AdConfig.interstitialId; its callers pass only the backup's.
    public static void loadUnity(Activity activity, String backupNetwork, String backupId) {
        load(activity, "UNITY", backupNetwork, AdConfig.interstitialId, backupId);
    }

    public static void loadApplovinD(Activity activity, String backupNetwork, String id, String backupId) {
        load(activity, "APPLOVIN-D", backupNetwork, id, backupId);
    }

    public static void loadApplovinM(Activity activity, String backupNetwork, String id, String backupId) {
        load(activity, "APPLOVIN-M", backupNetwork, id, backupId);
    }

    /**
     * As in loadAdMob, the extra ids are dropped.
     */
    public static void showAdMob(Activity activity, String backupNetwork, String id, String backupId, int interval,
                                 String extraId1, String extraId2, String extraId3, String extraId4, String extraId5) {
        show(activity, "ADMOB", backupNetwork, id, backupId, interval);
    }

    public static void showGoogleAds(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "GOOGLE-ADS", backupNetwork, id, backupId, interval);
    }

    public static void showFacebook(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "FACEBOOK", backupNetwork, id, backupId, interval);
    }

    /**
     * The id is forwarded to the reload, but the STARTAPP branch never reads it.
     */
    public static void showStartApp(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "STARTAPP", backupNetwork, id, backupId, interval);
    }

    public static void showIronSource(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "IRON", backupNetwork, id, backupId, interval);
    }

    /**
     * Unlike loadUnity, the reload after showing uses the id given here as the Unity placement,
     * not AdConfig.interstitialId.
     */
    public static void showUnity(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "UNITY", backupNetwork, id, backupId, interval);
    }

    public static void showAppLovinMax(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "APPLOVIN-M", backupNetwork, id, backupId, interval);
    }

    public static void showAppLovinDiscrete(Activity activity, String backupNetwork, String id, String backupId, int interval) {
        show(activity, "APPLOVIN-D", backupNetwork, id, backupId, interval);
    }

    /**
     * The backup is asked only after the primary reports failure, and the backup's own failure
     * ends in an empty runnable. At most two networks are asked per call.
     */
    private static void load(Activity activity, String network, String backupNetwork, String id, String backupId) {
        interstitial(activity, network, id, () -> interstitial(activity, backupNetwork, backupId, () -> { }));
    }

    // Every interval-th tap (AdConfig.clickCounter counts them) shows the loaded interstitial, the
    // backup's when the primary has none, and loads the next; interval 0 or 1 shows one on every tap.
    private static void show(Activity activity, String network, String backupNetwork, String id, String backupId, int interval) {
        // The counter is one static value shared by every network and caller. For example, with
        // interval 3, taps one and two leave it at 1 and 2 and return; tap three makes it 3,
        // resets it to 0 and shows.
        if (++AdConfig.clickCounter < interval) {
            return;
        }
        AdConfig.clickCounter = 0;
        // The entry is removed so each loaded ad is shown at most once. When neither key has one,
        // nothing shows but the counter has still been reset.
        Runnable ad = loaded.remove(loaded.containsKey(network) ? network : backupNetwork);
        if (ad != null) {
            ad.run();
        }
        // Reload follows every counted tap, shown or not. A backup entry left untaken stays in the
        // map until a later success under the same key overwrites it.
        load(activity, network, backupNetwork, id, backupId);
    }

    /** Loads the network's interstitial and keeps what shows it; when it fails to load, onFail runs. */
    private static void interstitial(Activity activity, String network, String id, Runnable onFail) {
        // A network key that matches no case loads nothing and never runs onFail, so for an
        // unknown primary the backup is never tried.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS": {
                InterstitialAd ad = new InterstitialAd(activity);
                ad.setAdUnitId(id);
                // The show action is stored only on a successful load; ad::show is bound to this
                // one InterstitialAd instance.
                ad.setAdListener(new AdCallback(() -> loaded.put(network, ad::show), onFail));
                ad.loadAd(new AdRequest.Builder().build());
                break;
            }
            case "FACEBOOK": {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, id);
                ad.setAdListener(new AdCallback(() -> loaded.put(network, ad::show), onFail));
                ad.loadAd();
                break;
            }
            case "APPLOVIN-D": {
                AppLovinInterstitialAdDialog ad = new AppLovinInterstitialAdDialog(id, activity);
                // The display listener is an empty anonymous implementation, so display events are
                // ignored here.
                ad.setAdDisplayListener(new AppLovinAdDisplayListener() { });
                ad.loadNextAd(new AdCallback(() -> loaded.put(network, ad::show), onFail));
                break;
            }
            case "APPLOVIN-M": {
                MaxInterstitialAd ad = new MaxInterstitialAd(id, activity);
                ad.setListener(new AdCallback(() -> loaded.put(network, ad::showAd), onFail));
                ad.loadAd();
                break;
            }
            case "IRON":
                // The listener is registered through a static IronSource call rather than on an ad
                // object, and the show action calls IronSource again by placement id.
                IronSource.setInterstitialListener(new AdCallback(
                        () -> loaded.put(network, () -> IronSource.showInterstitial(id)), onFail));
                IronSource.loadInterstitial(id);
                break;
            case "STARTAPP": {
                StartAppAd ad = new StartAppAd(activity);
                // StartApp loads with the callback directly; the stored action shows it with an
                // empty display listener.
                ad.loadAd(new AdCallback(() -> loaded.put(network, () -> ad.showAd(new AdDisplayListener() { })), onFail));
                break;
            }
            case "UNITY":
                // The show action keeps the activity captured at load time and passes it to
                // UnityAds.show with an empty show listener.
                UnityAds.load(id, new AdCallback(
                        () -> loaded.put(network, () -> UnityAds.show(activity, id, new IUnityAdsShowListener() { })), onFail));
                break;
        }
    }
}
