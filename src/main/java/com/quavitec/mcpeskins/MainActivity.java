/*
 * Main screen of a skin-browsing app: onCreate runs the whole startup in sequence, then hands the
 * user a four-page tabbed pager. Startup initialises push notifications and creates two folders on
 * shared storage. It starts the Play in-app update and review tasks and applies privacy consent
 * for the configured ad network. It then initialises that network plus an optional backup and
 * loads banner and interstitial ads. Lifecycle callbacks and the exit-dialog button handlers all
 * depend on fields that only onCreate assigns, so none of them may run before it.
 */
package com.quavitec.mcpeskins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.core.AdMobInitListener;
import app.ads.core.AdNetworkHelper;
import app.ads.core.ConsentFailureListener;
import app.ads.core.ConsentSuccessListener;
import app.ads.core.FacebookAdMobInitListener;
import app.ads.core.FacebookInitListener;
import app.ads.core.GoogleAdsInitListener;
import app.ads.core.IronAdMobInitListener;
import app.ads.core.StartAppAdMobInitListener;
import app.ads.core.UnityAdMobInitListener;
import app.skins.core.RestartListener;
import app.skins.core.ReviewFailureListener;
import app.skins.core.ReviewSuccessListener;
import app.skins.core.UpdateInfoCompleteListener;
import app.skins.core.UpdateStateListener;
import app.config.AdConfig;
import app.config.AppServices;
import app.config.TabStyleListener;
import app.skins2.MoreFragment;
import app.skins2.PrivacyPolicyFragment;
import app.skins2.RecentFragment;
import app.skins2.SkinFragment;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.internal.PlayCoreHelper;
import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.internal.PlayStoreClient;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewRequest;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.internal.ConsentClient;
import com.google.android.ump.internal.ConsentComponent;
import com.google.android.ump.internal.ConsentInfoUpdate;
import com.google.android.ump.internal.ConsentInformationImpl;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.quavitec.minecraftpe.skins.mcpe.R;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity {

    public ReviewInfo reviewInfo;
    /**
     * Built in onCreate from a ReviewService over the application context, or over the activity if
     * that context is null.
     */
    public ReviewManager reviewManager;
    /**
     * Assigned only in onCreate. The dialog handlers and onBackPressed depend on onCreate having
     * run first.
     */
    public RelativeLayout exitDialogLayout;
    /**
     * Static, so it is null until the first onCreate in the process runs and is reassigned on
     * every later onCreate.
     */
    public static File minecraftDir;
    /**
     * Static like minecraftDir and set in the same way: the app_name string appended to the same
     * root folder.
     */
    public static File appDir;
    /**
     * The pager adapter reads this list directly, so its order (index 0 to 3) is the page order
     * the tabs follow.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set in onCreate; onDestroy dereferences it to unregister updateListener, so onCreate must
     * have reached that point first.
     */
    public AppUpdateManager appUpdateManager;
    public TabStyleListener tabManager;
    /**
     * Index-matched with tabColors and with the four addTab calls in onCreate: entry i of each
     * array styles tab i.
     */
    public String[] tabTitles = { "Recent", "Favorite", "More", "Privacy Policy" };
    public int[] tabColors = { R.color.home, R.color.clock, R.color.folder, R.color.menu };
    /**
     * Its result is delivered to UpdateInfoCompleteListener on the main-thread executor.
     */
    public Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * One instance for the activity's life: the same object is registered in onCreate and
     * unregistered in onDestroy, so the two calls match.
     */
    public UpdateStateListener updateListener = new UpdateStateListener(this);

    /**
     * Offers a restart once an update download has finished; RestartListener handles the action
     * tap.
     */
    public final void showUpdateSnackbar() {
        // The bar stays until the RESTART action is taken or it is dismissed.
        final Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(
                "RESTART",
                new RestartListener(this));

        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));

        snackbar.show();
    }

    /**
     * Hides the exit dialog. Like the other View-taking handlers here, it has the form a layout's
     * android:onClick attribute requires.
     */
    public void closedialog(View view) {
        exitDialogLayout.setVisibility(View.GONE);
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity; System.exit then ends the whole process.
     */
    public void exitdialog(View view) {
        finishAffinity();
        System.exit(0);
    }

    /**
     * Inspects only results for one request code; anything else passes through to the superclass
     * call and no further.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 17326) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", resultCode + "");
                    }

                    break;

                case Activity.RESULT_CANCELED:
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", resultCode + "");
                    }

                    break;

                // Handles a result code of 1, which is neither RESULT_OK (-1) nor RESULT_CANCELED
                // (0). Trace: resultCode 1 makes the check below 1 != -1, which is true, so the
                // toast and log run every time this case is hit.
                case 1:

                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", resultCode + "");
                    }
                    break;
            }

        }
    }

    /**
     * Replaces the default back behaviour: back never finishes the activity here, it only shows
     * the exit dialog, which onCreate hid at startup.
     */
    @Override
    public void onBackPressed() {
        exitDialogLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_main);

        // The SDK is given the context before the app id is set, and both happen before any other
        // startup step.
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_APP_ID");

        int currentApiVersion = Build.VERSION.SDK_INT;

        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Environment.getExternalStorageDirectory();
        } else {
            Environment.getExternalStorageDirectory();
        }

        /** Minecraft Directory */
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/games/com.mojang/minecraftpe/");
        } else {
            minecraftDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
        }

        if (!minecraftDir.exists()) {
            // mkdirs also creates any missing parent folders on the path.
            minecraftDir.mkdirs();
        }

        /** App Directory */
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            // The folder name is the app_name string, placed under the same root that minecraftDir
            // uses.
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + (getString(R.string.app_name)));
        } else {
            appDir = new File(Environment.getExternalStorageDirectory() + "/" + (getString(R.string.app_name)));
        }

        // Same create-if-missing step as for minecraftDir.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // When configVersion is "1" the store page is opened and the activity is asked to finish.
        // finish() does not return from onCreate, so every step below still runs in that case.
        if (AdConfig.configVersion.equals("1")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.storeUrl)));
            finish();
        }

        // Obtain the shared in-app update component, creating it on first use
        AppUpdateComponent updateComponent;
        // The update component is cached in the static PlayCoreHelper.appUpdateComponent and built
        // at most once. Holding the class lock makes a concurrent caller wait and then reuse the
        // same instance instead of building a second one.
        synchronized (PlayCoreHelper.class) {
            if (PlayCoreHelper.appUpdateComponent == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred so that the shared component does not hold
                // the activity; the activity is used only if that context is null.
                AppUpdateModule updateModule = new AppUpdateModule(applicationContext == null ? this : applicationContext);
                PlayCoreHelper.checkNotNull(updateModule, AppUpdateModule.class);
                PlayCoreHelper.appUpdateComponent = new AppUpdateComponent(updateModule);
            }
            updateComponent = PlayCoreHelper.appUpdateComponent;
        }

        // Obtains the manager from the shared component's provider; registering the listener right
        // away lets install-state changes reach updateListener.
        appUpdateManager = updateComponent.appUpdateManager.get();
        appUpdateManager.registerListener(updateListener);

        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        // The update info result goes to UpdateInfoCompleteListener on the main-thread executor,
        // which the review failure listener also uses.
        appUpdateInfoTask.addOnCompleteListener(mainExecutor, new UpdateInfoCompleteListener(this));

        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        // Same application-context-first fallback as the update module uses.
        Context reviewContext = applicationContext == null ? this : applicationContext;
        reviewManager = new ReviewManager(new ReviewService(reviewContext));
        ReviewService reviewService = reviewManager.reviewService;
        PlayCoreLogger reviewLogger = ReviewService.logger;
        // Logs the package name the review service was built for, before it checks for a Play
        // Store client.
        reviewLogger.debug("requestInAppReview (%s)", reviewService.packageName);
        PlayStoreClient playStoreClient = reviewService.playStoreClient;
        Task reviewTask;
        // Without a Play Store client, the review task is created already failed with code -1, so
        // only ReviewFailureListener fires. Otherwise the task completes when the service call
        // posted through reviewService.playStoreClient finishes.
        if (playStoreClient == null) {
            reviewLogger.info("Play Store app is either not installed or not the official version");
            reviewTask = PlayCoreHelper.forException(new ReviewException(-1));
        } else {
            TaskCompletionSource taskSource = new TaskCompletionSource();
            reviewService.playStoreClient.execute(new ReviewRequest(reviewService, taskSource, taskSource), taskSource);
            reviewTask = taskSource.getTask();
        }
        // The success listener is added without an executor, while the failure listener is given
        // the main-thread executor explicitly.
        reviewTask.addOnSuccessListener(new ReviewSuccessListener(this));
        reviewTask.addOnFailureListener(mainExecutor, new ReviewFailureListener(this));

        // Privacy consent for the primary network
        switch (AdConfig.network)

        {
            case "IRON":
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");
                // Consent is set to true and do_not_sell to "false", while the child-directed flag
                // is sent as the string form of true.
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;

            case "ADMOB": {
                ConsentRequestParameters.Builder consentParamsBuilder = new ConsentRequestParameters.Builder();
                // Marks the request as coming from a user under the age of consent before the
                // parameters are built.
                consentParamsBuilder.tagForUnderAgeOfConsent = true;
                ConsentRequestParameters consentParams = new ConsentRequestParameters(consentParamsBuilder, null);
                ConsentInformationImpl consentInformation = ConsentComponent.get(this).getConsentInformation();
                // The consent information is kept in the static AppServices.consentInformation so
                // later ad code can read it. The consent request itself runs on consentClient's
                // executor, which reports to the two listeners.
                AppServices.consentInformation = consentInformation;
                ConsentSuccessListener successListener = new ConsentSuccessListener(this);
                ConsentFailureListener failureListener = new ConsentFailureListener();
                ConsentClient consentClient = consentInformation.client;
                consentClient.executor.execute(new ConsentInfoUpdate(consentClient, this, consentParams, successListener, failureListener));
                break;
            }

            case "APPLOVIN-M":
                // Consent, age restriction and do-not-sell are each written as separate settings
                // against this context.
                AppLovinPrivacySettings.setHasUserConsent(true, this);
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
                AppLovinPrivacySettings.setDoNotSell(false, this);
                break;

            case "STARTAPP":
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                break;
        }

        // Initialise the primary network, then the backup network
        switch (AdConfig.network)

        {
            case "ADMOB":
            // The ADMOB and GOOGLE-ADS primaries start without a key, and their backup branches
            // offer neither ADMOB nor GOOGLE-ADS as a choice.
            MobileAds.initialize(this, new AdMobInitListener(this));
            if ((AdConfig.backupNetwork).equals("IRON")) {
                // Backups always start with backupAppKey; primaries that take a key (STARTAPP,
                // UNITY, IRON) use AdConfig.appKey instead.
                IronSource.init(this, AdConfig.backupAppKey);
                IntegrationHelper.validateIntegration(this);
            } else if ((AdConfig.backupNetwork).equals("FACEBOOK")) {
                // Facebook initialisation is skipped if the SDK already reports itself
                // initialised, so repeated onCreate calls do not start it again.
                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds
                            .buildInitSettings(this)
                            .withInitListener(new FacebookInitListener())
                            .initialize();
                }
            } else if ((AdConfig.backupNetwork).equals("STARTAPP")) {
                StartAppSDK.init(this, AdConfig.backupAppKey, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(),true);
            } else if ((AdConfig.backupNetwork).equals("UNITY")) {
                UnityAds.initialize(this, AdConfig.backupAppKey, false);
            } else if ((AdConfig.backupNetwork).equals("APPLOVIN-D")) {
                AppLovinSdk.initializeSdk(this);
            } else if ((AdConfig.backupNetwork).equals("APPLOVIN-M")) {
                // For an APPLOVIN-M backup, data-processing options are set to an empty array and
                // the AppLovin instance is put on the max mediation provider.
                AdSettings.setDataProcessingOptions(new String[] {});
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                // Writes the inverse of the current mute setting, so the result depends on the
                // state before this line runs.
                appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
            }
                break;

            case "GOOGLE-ADS":
                MobileAds.initialize(this, new GoogleAdsInitListener());
                if ((AdConfig.backupNetwork).equals("IRON")) {
                    IronSource.init(this, AdConfig.backupAppKey);
                    IntegrationHelper.validateIntegration(this);
                } else if ((AdConfig.backupNetwork).equals("FACEBOOK")) {
                    if (!AudienceNetworkAds.isInitialized(this)) {
                        AudienceNetworkAds
                                .buildInitSettings(this)
                                .withInitListener(new FacebookInitListener())
                                .initialize();
                    }
                } else if ((AdConfig.backupNetwork).equals("STARTAPP")) {
                    StartAppSDK.init(this, AdConfig.backupAppKey, true);
                    StartAppAd.disableSplash();
                    StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(),true);
                } else if ((AdConfig.backupNetwork).equals("UNITY")) {
                    UnityAds.initialize(this, AdConfig.backupAppKey, false);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-D")) {
                    AppLovinSdk.initializeSdk(this);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-M")) {
                    AdSettings.setDataProcessingOptions(new String[] {});
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                }
                break;

            case "FACEBOOK":
                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds
                            .buildInitSettings(this)
                            .withInitListener(new FacebookInitListener())
                            .initialize();
                }
                // When the backup is AdMob or Google Ads, both names take the same branch, and the
                // init listener class differs per primary: FacebookAdMobInitListener here, with
                // matching classes under STARTAPP, UNITY and IRON.
                if ((AdConfig.backupNetwork).equals("ADMOB") || (AdConfig.backupNetwork).equals("GOOGLE-ADS")) {
                    MobileAds.initialize(this, new FacebookAdMobInitListener());
                } else if ((AdConfig.backupNetwork).equals("IRON")) {
                    IronSource.init(this, AdConfig.backupAppKey);
                    IntegrationHelper.validateIntegration(this);
                } else if ((AdConfig.backupNetwork).equals("STARTAPP")) {
                    StartAppSDK.init(this, AdConfig.backupAppKey, true);
                    StartAppAd.disableSplash();
                    StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(),true);
                } else if ((AdConfig.backupNetwork).equals("UNITY")) {
                    UnityAds.initialize(this, AdConfig.backupAppKey, false);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-D")) {
                    AppLovinSdk.initializeSdk(this);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-M")) {
                    AdSettings.setDataProcessingOptions(new String[] {});
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                }
                break;

            case "STARTAPP":
                // StartApp as primary is given appKey, disables its splash and records consent in
                // the same call sequence that the backup branches use.
                StartAppSDK.init(this, AdConfig.appKey, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(),true);
                if ((AdConfig.backupNetwork).equals("ADMOB") || (AdConfig.backupNetwork).equals("GOOGLE-ADS")) {
                    MobileAds.initialize(this, new StartAppAdMobInitListener());
                } else if ((AdConfig.backupNetwork).equals("IRON")) {
                    IronSource.init(this, AdConfig.backupAppKey);
                    IntegrationHelper.validateIntegration(this);
                } else if ((AdConfig.backupNetwork).equals("FACEBOOK")) {
                    if (!AudienceNetworkAds.isInitialized(this)) {
                        AudienceNetworkAds
                                .buildInitSettings(this)
                                .withInitListener(new FacebookInitListener())
                                .initialize();
                    }
                } else if ((AdConfig.backupNetwork).equals("UNITY")) {
                    UnityAds.initialize(this, AdConfig.backupAppKey, false);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-D")) {
                    AppLovinSdk.initializeSdk(this);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-M")) {
                    AdSettings.setDataProcessingOptions(new String[] {});
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                }
                break;

            case "UNITY":
                UnityAds.initialize(this, AdConfig.appKey, false);
                if ((AdConfig.backupNetwork).equals("ADMOB") || (AdConfig.backupNetwork).equals("GOOGLE-ADS")) {
                    MobileAds.initialize(this, new UnityAdMobInitListener());
                } else if ((AdConfig.backupNetwork).equals("IRON")) {
                    IronSource.init(this, AdConfig.backupAppKey);
                    IntegrationHelper.validateIntegration(this);
                } else if ((AdConfig.backupNetwork).equals("FACEBOOK")) {
                    if (!AudienceNetworkAds.isInitialized(this)) {
                        AudienceNetworkAds
                                .buildInitSettings(this)
                                .withInitListener(new FacebookInitListener())
                                .initialize();
                    }
                } else if ((AdConfig.backupNetwork).equals("STARTAPP")) {
                    StartAppSDK.init(this, AdConfig.backupAppKey, true);
                    StartAppAd.disableSplash();
                    StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(),true);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-D")) {
                    AppLovinSdk.initializeSdk(this);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-M")) {
                    AdSettings.setDataProcessingOptions(new String[] {});
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                }
                break;

            case "IRON":
                IronSource.init(this, AdConfig.appKey);
                // validateIntegration runs immediately after every IronSource.init in this method,
                // whether IronSource is primary or backup.
                IntegrationHelper.validateIntegration(this);
                if ((AdConfig.backupNetwork).equals("ADMOB") || (AdConfig.backupNetwork).equals("GOOGLE-ADS")) {
                    MobileAds.initialize(this, new IronAdMobInitListener());
                } else if ((AdConfig.backupNetwork).equals("FACEBOOK")) {
                    if (!AudienceNetworkAds.isInitialized(this)) {
                        AudienceNetworkAds
                                .buildInitSettings(this)
                                .withInitListener(new FacebookInitListener())
                                .initialize();
                    }
                } else if ((AdConfig.backupNetwork).equals("STARTAPP")) {
                    StartAppSDK.init(this, AdConfig.backupAppKey, true);
                    StartAppAd.disableSplash();
                    StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(),true);
                } else if ((AdConfig.backupNetwork).equals("UNITY")) {
                    UnityAds.initialize(this, AdConfig.backupAppKey, false);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-D")) {
                    AppLovinSdk.initializeSdk(this);
                } else if ((AdConfig.backupNetwork).equals("APPLOVIN-M")) {
                    AdSettings.setDataProcessingOptions(new String[] {});
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                    appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                }
                break;

            // The AppLovin primaries delegate their whole setup, backup included, to AppServices with
            // the backup name and key. The -NB variants make the same call as their plain
            // counterparts; they differ only in the ad-loading switch below.
            case "APPLOVIN-D":
                AppServices.startApplovinD(this, AdConfig.backupNetwork, AdConfig.backupAppKey);
                break;

            case "APPLOVIN-M":
                AppServices.startApplovinM(this, AdConfig.backupNetwork, AdConfig.backupAppKey);
                break;

            case "APPLOVIN-M-NB":
                AppServices.startApplovinM(this, AdConfig.backupNetwork, AdConfig.backupAppKey);
                break;

            case "APPLOVIN-D-NB":
                AppServices.startApplovinD(this, AdConfig.backupNetwork, AdConfig.backupAppKey);
                break;
        }

        // Looked up before the load switch because every banner loader below places its ad inside
        // this layout.
        RelativeLayout adLayout = findViewById(R.id.layAds);

        // Assigned here and hidden at once; the back button and the dialog handlers toggle it from
        // now on.
        exitDialogLayout = findViewById(R.id.layExit);
        exitDialogLayout.setVisibility(View.GONE);

        // Same network value as above, now choosing the ad loaders. Most cases load a banner into
        // adLayout and then an interstitial, each with primary and backup ids; unmatched values
        // load nothing.
        switch (AdConfig.network)

        {

            case "FACEBOOK":
                AppServices.loadFacebookBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                AdNetworkHelper.loadFacebook(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;

            case "GOOGLE-ADS":
                AppServices.loadGoogleAdsBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                AdNetworkHelper.loadGoogleAds(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;

            case "STARTAPP":
                // StartApp's banner and interstitial loaders receive only the backup ids, not
                // bannerId or interstitialId.
                AppServices.loadStartAppBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.backupBannerId);
                AdNetworkHelper.loadStartApp(this, AdConfig.backupNetwork, AdConfig.backupInterstitialId);
                break;

            case "ADMOB":
                // AdMob is the only network that also passes the five extra ids, to both the
                // banner and the interstitial loader.
                AppServices.loadAdMobBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId, AdConfig.extraId1, AdConfig.extraId2, AdConfig.extraId3, AdConfig.extraId4, AdConfig.extraId5);
                AdNetworkHelper.loadAdMob(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId, AdConfig.extraId1, AdConfig.extraId2, AdConfig.extraId3, AdConfig.extraId4, AdConfig.extraId5);
                break;

            case "IRON":
                AppServices.loadIronBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                AdNetworkHelper.loadIron(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;

            case "UNITY":
                AppServices.loadUnityBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                // Unity's interstitial loader gets only the backup interstitial id, though its
                // banner loader gets both banner ids.
                AdNetworkHelper.loadUnity(this, AdConfig.backupNetwork, AdConfig.backupInterstitialId);
                break;

            case "APPLOVIN-D":
                AppServices.loadApplovinDBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                AdNetworkHelper.loadApplovinD(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;

            case "APPLOVIN-M":
                AppServices.loadApplovinMBanner(this, adLayout, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.backupBannerId);
                AdNetworkHelper.loadApplovinM(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;

            // The -NB variants load only an interstitial; no banner call is made, so adLayout
            // stays as the layout defines it.
            case "APPLOVIN-M-NB":
                AdNetworkHelper.loadApplovinM(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;

            case "APPLOVIN-D-NB":
                AdNetworkHelper.loadApplovinD(this, AdConfig.backupNetwork, AdConfig.interstitialId, AdConfig.backupInterstitialId);
                break;
        }

        fragments.add(new SkinFragment());
        fragments.add(new RecentFragment());
        fragments.add(new MoreFragment());
        fragments.add(new PrivacyPolicyFragment());

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // getItem returns the stored instance rather than a new one, so the pager always shows
        // these four fragment objects; getCount follows the list size, which is 4 after the adds
        // above.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Links the tabs to the pager's pages before tabManager styles them.
        tabLayout.setupWithViewPager(viewPager);
        // Wraps the tab layout; onStart and onStop later swap its tabLayout reference, so it must
        // exist before onStart runs.
        tabManager = new TabStyleListener(tabLayout);
        tabManager.addTab(tabTitles[0], R.drawable.ic_baseline_list_24, tabColors[0]);
        tabManager.addTab(tabTitles[1], R.drawable.ic_baseline_favorite_24, tabColors[1]);
        tabManager.addTab(tabTitles[2], R.drawable.ic_baseline_apps_24, tabColors[2]);
        tabManager.addTab(tabTitles[3], R.drawable.ic_baseline_privacy_tip_24, tabColors[3]);
        // Colour applied to tabs that are not the current page.
        tabManager.unselectedColor = Color.BLACK;
        // Applies styling for page 0, the page the pager starts on, before any page change has
        // fired.
        tabManager.updateTabs(0);
        // Registered after the initial updateTabs call, so later page swipes drive the styling
        // through tabManager.
        viewPager.addOnPageChangeListener(tabManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same listener instance registered in onCreate; appUpdateManager must be
        // non-null by now.
        appUpdateManager.unregisterListener(updateListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-finds the tab layout by id each time the activity becomes visible, undoing the null
        // set in onStop.
        tabManager.tabLayout = findViewById(R.id.tabLayout);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the activity is stopped, tabManager holds no reference to the tab layout view.
        tabManager.tabLayout = null;
    }

    /**
     * Opens the app's store listing through an ACTION_VIEW intent, then hides the exit dialog.
     */
    public void ratedialog(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quavitec.minecraftpe.skins.mcpe")));
        exitDialogLayout.setVisibility(View.GONE);
    }

    public void shareialog(View view) {
        // The dialog is hidden before the share intent starts, the reverse order of ratedialog.
        exitDialogLayout.setVisibility(View.GONE);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the shareit string followed by a space and the app's store listing
        // address.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.quavitec.minecraftpe.skins.mcpe");
        sharingIntent.setType("text/plain");
        // Started directly with no chooser, so the system resolves a handler for plain-text
        // ACTION_SEND.
        startActivity(sharingIntent);
    }
}
