/*
 * Robolectric tests that start MainActivity offline and check two things: which network's banner
 * lands in layAds, and which interstitial counter moves when a skin is tapped. The ad SDK classes
 * used here expose static "shown" counters. The tests zero these counters, set AdConfig's static
 * fields, start the activity and then read the counters back. Because all of this state is static,
 * setUp clears AdNetworkHelper's private "loaded" map and every counter before each test, and
 * tearDown puts the saved AdConfig values back afterwards.
 */
package com.quavitec.mcpeskins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.core.AdNetworkHelper;
import app.config.AdConfig;
import app.config.FavoritesStore;
import app.skin.main.item.SkinItem;
import app.skins2.RecentFragment;
import app.skins2.SkinFragment;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavitec.minecraftpe.skins.mcpe.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit builds a new instance for each test method, so this captures AdConfig as it stood
     * before that test changed anything.
     */
    private final String[] saved = {AdConfig.network, AdConfig.backupNetwork, AdConfig.bannerId, AdConfig.interstitialId};
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the device looks offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // "loaded" is a private static field, so reflection opens it and get(null) reads it
        // without an instance.
        Field loaded = AdNetworkHelper.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        ((Map<?, ?>) loaded.get(null)).clear();
        resetShown();
        AdConfig.adCounter = AdConfig.clickCounter = 0;
    }

    private static void resetShown() {
        // These counters are static and outlive a single activity, so they are zeroed before each
        // test and before each network in the loop.
        InterstitialAd.shown = com.facebook.ads.InterstitialAd.shown = AppLovinInterstitialAdDialog.shown = 0;
        MaxInterstitialAd.shown = IronSource.shown = StartAppAd.shown = UnityAds.shown = 0;
    }

    @After
    public void tearDown() {
        AdConfig.network = saved[0];
        AdConfig.backupNetwork = saved[1];
        AdConfig.bannerId = saved[2];
        AdConfig.interstitialId = saved[3];
        AdConfig.adCounter = AdConfig.clickCounter = 0;
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the tasks the activity posted during setup, so banners and listeners are in
        // place before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String banner() {
        ViewGroup ads = main.findViewById(R.id.layAds);
        // Reads the text of the last child together with the number of children, e.g. "Ad · AdMob
        // x1". It returns null when layAds has no children.
        return ads.getChildCount() == 0 ? null : ((TextView) ads.getChildAt(ads.getChildCount() - 1)).getText() + " x" + ads.getChildCount();
    }

    // Taps the skin at position 1 in the grid and returns the position extra of the activity it opened.
    private int tap(ViewGroup grid, Class<?> opened) {
        grid.getChildAt(1).findViewById(R.id.cdklik).performClick();
        // getNextStartedActivity returns the next recorded start and consumes it, so each tap sees
        // only its own intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        // A value of -1 means the intent carried no "position" extra.
        return intent.getIntExtra("position", -1);
    }

    private int skinTap() {
        return tap(((SkinFragment) main.fragments.get(0)).recyclerView, SkinActivity.class);
    }

    /**
     * Maps a network code to the counter its interstitial bumps. ADMOB and GOOGLE-ADS share one
     * counter, and so do APPLOVIN-D and APPLOVIN-D-NB. Any other code, including APPLOVIN-M and
     * APPLOVIN-M-NB, falls to MaxInterstitialAd.
     */
    private static int shown(String network) {
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                return InterstitialAd.shown;
            case "FACEBOOK":
                return com.facebook.ads.InterstitialAd.shown;
            case "STARTAPP":
                return StartAppAd.shown;
            case "UNITY":
                return UnityAds.shown;
            case "IRON":
                return IronSource.shown;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                return AppLovinInterstitialAdDialog.shown;
            default:
                return MaxInterstitialAd.shown;
        }
    }

    private static int shownAll() {
        return InterstitialAd.shown + com.facebook.ads.InterstitialAd.shown + AppLovinInterstitialAdDialog.shown
                + MaxInterstitialAd.shown + IronSource.shown + StartAppAd.shown + UnityAds.shown;
    }

    // Each network shows its banner in layAds (none for -NB) and its interstitial on a tap.
    @Test
    public void eachNetworkShowsItsBannerAndInterstitial() {
        // Each pair holds a network code and the label its banner should show. A null label means
        // no banner is expected.
        String[][] networks = {{"ADMOB", "AdMob"}, {"GOOGLE-ADS", "Google Ad Manager"}, {"FACEBOOK", "Audience Network"},
                {"STARTAPP", "StartApp"}, {"UNITY", "Unity"}, {"IRON", "IronSource"}, {"APPLOVIN-D", "AppLovin"},
                {"APPLOVIN-M", "AppLovin MAX"}, {"APPLOVIN-M-NB", null}, {"APPLOVIN-D-NB", null}};
        for (String[] n : networks) {
            AdConfig.network = n[0];
            resetShown();
            start();
            // The network code is the failure message, so a broken case names its network.
            // Expected text for UNITY, for example, is "Ad · Unity x1".
            assertEquals(n[0], n[1] == null ? null : "Ad · " + n[1] + " x1", banner());
            skinTap();
            // "1 1" means this network's counter is 1 and the sum over all networks is also 1, so
            // no second network showed an interstitial.
            assertEquals(n[0], "1 1", shown(n[0]) + " " + shownAll());
        }
    }

    // A tap opens SkinActivity at its position; with interval 2 every second tap shows the next interstitial.
    @Test
    public void skinTapOpensSkinAndShowsInterstitialAtInterval() {
        // An interval of 2 lets only every second tap show an interstitial.
        AdConfig.adCounter = 2;
        start();
        // After taps one to four the AdMob count reads 0, 1, 1, 2: the ad appears on the second
        // and fourth taps.
        for (int expected : new int[] {0, 1, 1, 2}) {
            assertEquals(1, skinTap());
            assertEquals(expected, InterstitialAd.shown);
        }
        // A total of 2 means only AdMob's counter moved.
        assertEquals(2, shownAll());
    }

    // A primary whose ids are empty falls back to the backup's banner and interstitial.
    @Test
    public void emptyPrimaryFallsBackToBackup() {
        AdConfig.backupNetwork = "FACEBOOK";
        // With both primary ids empty, the banner and the interstitial must come from the FACEBOOK
        // backup.
        AdConfig.bannerId = AdConfig.interstitialId = "";
        start();
        assertEquals("Ad · Audience Network x1", banner());
        skinTap();
        assertEquals(1, com.facebook.ads.InterstitialAd.shown);
        assertEquals(1, shownAll());
    }

    // A favourite tap opens FavoriteSkinActivity and shows an interstitial.
    @Test
    public void favouriteTapShowsInterstitial() {
        // Two favourites are saved so that the favourites grid has an item at position 1 for tap
        // to click.
        new FavoritesStore().saveFavorites(RuntimeEnvironment.getApplication(),
                Arrays.asList(new SkinItem(1, "A", "a.png"), new SkinItem(2, "B", "b.png")));
        start();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tap(((RecentFragment) main.fragments.get(1)).recyclerView, FavoriteSkinActivity.class));
        assertEquals(1, InterstitialAd.shown);
    }
}
