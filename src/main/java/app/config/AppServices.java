/*
 * Starts ad SDKs, loads banners with a backup network, and hands out one shared Volley queue.
 * startApplovinD and startApplovinM start AppLovin, then pass the backup network to start. The
 * banner loaders forward a network key to a two-step banner: primary first, backup only on
 * failure. Each successful load adds its view to the given layout. consentInformation is only
 * declared here; ConsentSuccessListener reads it.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import app.ads.core.AdCallback;
import app.ads.core.FacebookInitListener;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.ump.internal.ConsentInformationImpl;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

/** The app's ad SDK starts, banners and request queue. */
public class AppServices {

    /** The consent information, kept for later ad code. */
    public static ConsentInformationImpl consentInformation;
    /**
     * Created lazily by getRequestQueue and then shared by every caller.
     */
    private static RequestQueue requestQueue;

    /** Starts AppLovin (discrete) and the backup network's SDK. */
    public static void startApplovinD(Activity activity, String backupNetwork, String backupAppKey) {
        // Initialized with no mediation provider set, unlike startApplovinM.
        AppLovinSdk.initializeSdk(activity);
        start(activity, backupNetwork, backupAppKey);
    }

    /** Starts AppLovin MAX and the backup network's SDK. */
    public static void startApplovinM(Activity activity, String backupNetwork, String backupAppKey) {
        // Set before initializeSdk, so the SDK starts with MAX as its mediation provider.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity);
        start(activity, backupNetwork, backupAppKey);
    }

    /**
     * Uses the same keys as the banner code. The AppLovin keys and unknown keys start nothing, and
     * appKey is read only for IRON, STARTAPP and UNITY.
     */
    private static void start(Activity activity, String network, String appKey) {
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // Both Google keys share one Mobile Ads start; completion only logs.
                MobileAds.initialize(activity, () -> Log.d("MobileAds", "Mobile Ads started"));
                break;
            case "FACEBOOK":
                // The check keeps Audience Network from being initialized a second time in the
                // same process.
                if (!AudienceNetworkAds.isInitialized(activity)) {
                    AudienceNetworkAds.buildInitSettings(activity).withInitListener(new FacebookInitListener()).initialize();
                }
                break;
            case "IRON":
                IronSource.init(activity, appKey);
                break;
            case "STARTAPP":
                StartAppSDK.init(activity, appKey, true);
                // StartApp's splash ad is turned off right after its init.
                StartAppAd.disableSplash();
                break;
            case "UNITY":
                // false runs Unity out of test mode.
                UnityAds.initialize(activity, appKey, false);
                break;
        }
    }

    // The banner loaders: the primary network's banner in the layout, or the backup's when it fails.
    public static void loadAdMobBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId,
                         String extraId1, String extraId2, String extraId3, String extraId4, String extraId5) {
        // The extra ids are dropped; only id and backupId are used.
        banner(activity, layout, "ADMOB", id, backupNetwork, backupId);
    }

    public static void loadApplovinDBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        banner(activity, layout, "APPLOVIN-D", id, backupNetwork, backupId);
    }

    public static void loadApplovinMBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        banner(activity, layout, "APPLOVIN-M", id, backupNetwork, backupId);
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        banner(activity, layout, "FACEBOOK", id, backupNetwork, backupId);
    }

    public static void loadGoogleAdsBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        banner(activity, layout, "GOOGLE-ADS", id, backupNetwork, backupId);
    }

    public static void loadIronBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        banner(activity, layout, "IRON", id, backupNetwork, backupId);
    }

    // StartApp needs no banner id: its ads are for the app id it was started with.
    public static void loadStartAppBanner(Activity activity, RelativeLayout layout, String backupNetwork, String backupId) {
        // The null id is never read, since the STARTAPP branch builds its banner without one.
        banner(activity, layout, "STARTAPP", null, backupNetwork, backupId);
    }

    public static void loadUnityBanner(Activity activity, RelativeLayout layout, String backupNetwork, String id, String backupId) {
        banner(activity, layout, "UNITY", id, backupNetwork, backupId);
    }

    private static void banner(Activity activity, RelativeLayout layout, String network, String id, String backupNetwork, String backupId) {
        // Same shape as the interstitial load: the backup runs only after the primary fails, and
        // the backup's own failure ends in an empty runnable.
        banner(activity, layout, network, id, () -> banner(activity, layout, backupNetwork, backupId, () -> { }));
    }

    /** Loads the network's banner into the layout; when it fails to load, onFail runs. */
    private static void banner(Activity activity, RelativeLayout layout, String network, String id, Runnable onFail) {
        // A key that matches no case adds nothing and never runs onFail, so the backup is not
        // tried and the layout is unchanged.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS": {
                // AdManagerAdView extends AdView, so both keys share the code below; only ADMOB
                // gets a plain AdView.
                AdView view = network.equals("ADMOB") ? new AdView(activity) : new AdManagerAdView(activity);
                view.setAdUnitId(id);
                // The view joins the layout only after a successful load, so failed views never
                // appear. Each call builds a new view, so repeated calls add more banners.
                view.setAdListener(new AdCallback(() -> layout.addView(view), onFail));
                view.loadAd(new AdRequest.Builder().build());
                break;
            }
            case "FACEBOOK": {
                com.facebook.ads.AdView view = new com.facebook.ads.AdView(activity, id);
                view.setAdListener(new AdCallback(() -> layout.addView(view), onFail));
                view.loadAd();
                break;
            }
            case "APPLOVIN-D": {
                AppLovinAdView view = new AppLovinAdView(id, activity);
                view.setAdLoadListener(new AdCallback(() -> layout.addView(view), onFail));
                view.loadNextAd();
                break;
            }
            case "APPLOVIN-M": {
                MaxAdView view = new MaxAdView(id, activity);
                view.setListener(new AdCallback(() -> layout.addView(view), onFail));
                view.loadAd();
                break;
            }
            case "IRON": {
                // The IronSource banner is created and loaded through static IronSource calls,
                // with the id as its placement.
                IronSourceBannerLayout view = IronSource.createBanner(activity);
                view.setBannerListener(new AdCallback(() -> layout.addView(view), onFail));
                IronSource.loadBanner(view, id);
                break;
            }
            case "STARTAPP": {
                Banner view = new Banner(activity);
                view.setBannerListener(new AdCallback(() -> layout.addView(view), onFail));
                view.loadAd();
                break;
            }
            case "UNITY": {
                BannerView view = new BannerView(activity, id);
                view.setListener(new AdCallback(() -> layout.addView(view), onFail));
                view.load();
                break;
            }
        }
    }

    /** The app's Volley request queue, made once on the application context. */
    public static RequestQueue getRequestQueue(Context context) {
        // The first caller creates it on the application context, so the queue keeps no reference
        // to the passed-in activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
