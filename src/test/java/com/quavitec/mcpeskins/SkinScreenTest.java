/*
 * Robolectric tests that follow a skin through the launcher, the skin screen, favourites, and
 * saving plus sharing. Each test runs offline and starts with the PRODUCT_APP shared preferences
 * cleared. serve starts a one-path loopback HttpServer with a fixed body, so downloads and remote
 * settings come from the test itself. Network work happens off the main thread, so each wait loop
 * sleeps 20 ms and idles the main looper until the expected state appears, giving up after 10 s.
 */
package com.quavitec.mcpeskins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.AdConfig;
import app.skin.list.SkinListAdapter;
import app.skin.main.item.SkinItem;
import app.skins2.RecentFragment;
import app.skins2.SkinFragment;

import com.google.android.material.tabs.TabLayout;
import com.quavitec.minecraftpe.skins.mcpe.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SkinScreenTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clearing these preferences keeps anything an earlier test stored there from reaching
        // this one.
        ctx.getSharedPreferences("PRODUCT_APP", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Checks that the intent targets the expected class, then builds that activity from it.
     * FavoriteSkinActivity is accepted because it extends SkinActivity.
     */
    private static <T extends SkinActivity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static HttpServer serve(String path, byte[] body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request to this path gets status 200 and the same body.
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void launcherAppliesRemoteSettingsAndOpensMainActivityAfterItsDelay() throws Exception {
        HttpServer server = serve("/settings", "{\"network\":\"UNITY\",\"adCounter\":3}".getBytes());
        // settingsUrl is static, so the launcher built next reads its settings from the local
        // server.
        SplashActivity.settingsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings";
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Sleeping happens in the loop's update step, so the looper is idled once before the
            // first wait.
            for (long end = System.currentTimeMillis() + 10000; !"UNITY".equals(AdConfig.network) && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("UNITY", AdConfig.network);
            assertEquals(3, AdConfig.adCounter);
            // The settings are already applied, yet no activity has started: the move to
            // MainActivity waits for its own delay.
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
            // Three more seconds of looper time are enough for the delayed start and the finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop(0);
            // Puts the static values back to ADMOB and 0 even when an assert fails.
            AdConfig.network = "ADMOB";
            AdConfig.adCounter = 0;
        }
    }

    @Test
    public void favouriteAddedOnSkinScreenShowsOnFavouritesTabAndOpensIt() {
        MainActivity main = startMain();
        View first = ((SkinFragment) main.fragments.get(0)).recyclerView.getChildAt(1);
        first.performClick();
        SkinActivity skin = open(SkinActivity.class, shadowOf(main).getNextStartedActivity());
        // The static adapter list at index 1 holds the item that was just clicked, so its title
        // and image URL must match the screen.
        SkinItem item = SkinListAdapter.skins.get(1);
        assertEquals(item.title, ((TextView) skin.findViewById(R.id.skinName)).getText().toString());
        assertEquals(item.imageUrl, shadowOf((WebView) skin.findViewById(R.id.skinView)).getLastLoadedUrl());
        skin.findViewById(R.id.favoriteButton).performClick();

        // A fresh MainActivity is built so the favourites tab loads the favourite saved by the
        // click above.
        main = startMain();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup favourites = ((RecentFragment) main.fragments.get(1)).recyclerView;
        assertEquals(1, favourites.getChildCount());
        assertEquals(item.title, ((TextView) favourites.getChildAt(0).findViewById(R.id.txtCategory)).getText().toString());
        favourites.getChildAt(0).performClick();
        FavoriteSkinActivity favourite = open(FavoriteSkinActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(item.title, ((TextView) favourite.findViewById(R.id.skinName)).getText().toString());
    }

    @Test
    public void savingWritesServedBytesThenToastsAndSharesOrToastsTheFailure() throws Exception {
        // A small byte array whose exact bytes must come back from both the saved file and the
        // shared stream.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        HttpServer server = serve("/s.png", png);
        try {
            startMain();
            ArrayList<SkinItem> list = new ArrayList<>();
            list.add(new SkinItem(7, "Local", "http://127.0.0.1:" + server.getAddress().getPort() + "/s.png"));
            // Building the adapter makes this list the one SkinActivity reads by position. The
            // later add at index 1 works without a new adapter, which shows that the same list
            // object is kept.
            new SkinListAdapter(list, ctx);
            Intent intent = new Intent(ctx, SkinActivity.class).putExtra("position", 0);
            SkinActivity skin = open(SkinActivity.class, intent);
            ((ViewGroup) skin.findViewById(R.id.skinName).getParent()).getChildAt(2).performClick();
            Intent chooser = null;
            for (long end = System.currentTimeMillis() + 10000; chooser == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                chooser = shadowOf(skin).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The file is named after the skin's title and stored under appDir.
            File saved = new File(MainActivity.appDir, "Local.png");
            assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Save Success"));
            // The chooser wraps the send intent, and that intent's stream URI must read back the
            // served bytes.
            Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
            try (InputStream in = ctx.getContentResolver().openInputStream(shared)) {
                assertArrayEquals(png, in.readAllBytes());
            }

            // No handler is registered for /gone.png, so the server answers 404 and the save must
            // fail.
            list.add(new SkinItem(8, "Gone", "http://127.0.0.1:" + server.getAddress().getPort() + "/gone.png"));
            skin = open(SkinActivity.class, new Intent(ctx, SkinActivity.class).putExtra("position", 1));
            ((ViewGroup) skin.findViewById(R.id.skinName).getParent()).getChildAt(2).performClick();
            // The newest dialog is the one shown while saving; the loop waits until the failure
            // path closes it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            for (long end = System.currentTimeMillis() + 10000; dialog.isShowing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(dialog.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Save failed"));
        } finally {
            server.stop(0);
        }
    }
}
