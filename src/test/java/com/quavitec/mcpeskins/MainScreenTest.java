/*
 * Robolectric tests for MainActivity's main screen: tab styling and switching, the exit dialog's
 * buttons, the store redirect on configVersion "1", the folders created at start and the start of
 * push messaging. start clears the static fields that the activity sets, makes the device offline
 * and builds the activity through a controller, so a test can drive its lifecycle later. reset
 * puts configVersion back afterwards.
 */
package com.quavitec.mcpeskins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.AdConfig;
import app.skins2.PrivacyPolicyFragment;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;
import com.quavitec.minecraftpe.skins.mcpe.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The store listing URL for this package, which rate and share are expected to use.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.quavitec.minecraftpe.skins.mcpe";
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        // These static values survive between tests; clearing them means the later asserts see
        // only what this start set.
        OneSignal.context = null;
        MainActivity.minecraftDir = MainActivity.appDir = null;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void reset() {
        AdConfig.configVersion = "0";
    }

    /**
     * Checks that there are four tabs and that only the selected one shows its text and is marked
     * selected. The selected tab's title and its text colour must also match.
     */
    private void assertStyled(int selected, String title, int color) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabTextView);
            assertEquals(i == selected ? View.VISIBLE : View.GONE, text.getVisibility());
            assertEquals(i == selected, ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).isSelected());
        }
        TextView text = tabs.getTabAt(selected).getCustomView().findViewById(R.id.tabTextView);
        assertEquals(title, text.getText().toString());
        // getColor resolves the colour resource to the same ARGB int that getCurrentTextColor
        // returns.
        assertEquals(main.getColor(color), text.getCurrentTextColor());
    }

    private void tap(int tab) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
        // One second of looper time lets the page switch and the restyling finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startShowsFourTabsWithTheFirstStyled() {
        assertFalse(main.isFinishing());
        assertStyled(0, "Recent", R.color.home);
        assertEquals(View.VISIBLE, main.fragments.get(0).getView().getVisibility());
    }

    @Test
    public void tabTapShowsItsPageAndRestylesAlsoAfterStopStart() {
        tap(3);
        assertStyled(3, "Privacy Policy", R.color.menu);
        assertEquals(View.GONE, main.fragments.get(0).getView().getVisibility());
        PrivacyPolicyFragment privacy = (PrivacyPolicyFragment) main.fragments.get(3);
        assertEquals(View.VISIBLE, privacy.getView().getVisibility());
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.webView).getLastLoadedUrl());

        // The full stop and start cycle checks that tab taps still switch pages and restyle
        // afterwards.
        controller.pause().stop().start().resume();
        tap(1);
        assertStyled(1, "Favorite", R.color.clock);
        assertEquals(View.VISIBLE, main.fragments.get(1).getView().getVisibility());
    }

    @Test
    public void backShowsExitDialogWhoseButtonsCloseRateAndShare() {
        View dialog = main.findViewById(R.id.layExit);
        // Inside the exit dialog's first child, index 0 is rate, 1 is share and 3 closes the
        // dialog.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog).getChildAt(0);
        assertEquals(View.GONE, dialog.getVisibility());
        main.onBackPressed();
        assertEquals(View.VISIBLE, dialog.getVisibility());
        buttons.getChildAt(3).performClick();
        assertEquals(View.GONE, dialog.getVisibility());

        main.onBackPressed();
        buttons.getChildAt(0).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertEquals(View.GONE, dialog.getVisibility());

        main.onBackPressed();
        buttons.getChildAt(1).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the shareit string, a space, then the store URL.
        assertEquals(main.getString(R.string.shareit) + " " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void configVersionOneOpensTheStoreAndFinishes() {
        AdConfig.configVersion = "1";
        // Only create is run, which shows that onCreate alone opens the store and finishes.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).create().get();
        Intent store = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AdConfig.storeUrl, store.getDataString());
        assertTrue(other.isFinishing());
    }

    @Test
    public void startCreatesTheGameAndAppFolders() {
        assertTrue(MainActivity.minecraftDir.isDirectory());
        assertTrue(MainActivity.appDir.isDirectory());
    }

    @Test
    public void startStartsPushWithTheAppId() {
        assertSame(main, OneSignal.context);
        // The activity must start push messaging with itself as context and with this literal app
        // id.
        assertEquals("YOUR_APP_ID", OneSignal.appId);
    }
}
