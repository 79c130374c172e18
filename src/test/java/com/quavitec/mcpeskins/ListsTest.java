/*
 * Robolectric tests for the skin grid and the list of further apps. They check offline loading
 * from the bundled assets and online loading through the app's Volley request queue. Before each
 * test the device is made offline, MainActivity is built, and an HttpServer is started on a free
 * loopback port. That server answers every path with the same JSON, status 200 for /ok and 500 for
 * anything else. Volley answers off the main thread, so await keeps idling the main looper until
 * the expected list or toast appears.
 */
package com.quavitec.mcpeskins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.skins2.*;
import app.config.AppServices;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.quavitec.minecraftpe.skins.mcpe.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private MainActivity main;
    private HttpServer server;

    @Before
    public void start() throws Exception {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"Skin\":[{\"id\":9,\"name_skin\":\"Zed\",\"install_skin\":\"z.png\"}],"
                    + "\"More\":[{\"title\":\"Zap\",\"image\":\"more_app1.png\",\"link\":\"l\"}]}").getBytes();
            // The body is identical for both paths; only the status code decides whether Volley
            // calls the response listener or the error listener.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void request(String path, Response.Listener<String> listener, Response.ErrorListener error) {
        // The URL uses the port the server actually bound, which is only known after create.
        AppServices.getRequestQueue(main).add(new StringRequest(Request.Method.GET, "http://127.0.0.1:" + server.getAddress().getPort() + path, listener, error));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks every 20 ms for up to 10 s, idling the main looper each time so that Volley's
        // delivered callbacks run. The final assert fails if the deadline passed first.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only children currently attached to the grid are read, not every item in its adapter.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int n = 0; n < grid.getChildCount(); n++) {
            names.add(((TextView) grid.getChildAt(n).findViewById(R.id.txtCategory)).getText().toString());
        }
        return names;
    }

    /**
     * The tab views sit in the TabLayout's first child. The cast is unchecked, so the caller's
     * variable type must match the fragment at that index.
     */
    private <F> F page(int tab) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (F) main.fragments.get(tab);
    }

    @Test
    public void skinsOfflineFillThreeColumnsFromTheAsset() {
        SkinFragment skins = page(0);
        assertEquals(3, skins.recyclerView.getNumColumns());
        assertEquals(Arrays.asList("Knight", "Explorer", "Ninja", "Robot"), names(skins.recyclerView));
        WebView preview = skins.recyclerView.getChildAt(0).findViewById(R.id.imgWall);
        // The preview is filled with loadData, so the HTML it was given must name the skin's image
        // file.
        assertTrue(shadowOf(preview).getLastLoadData().data.contains("knight.png"));
    }

    @Test
    public void malformedAssetShowsToast() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.apk");
        // The archive holds a skin.json that breaks off after its opening bracket, so parsing it
        // must fail.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/skin.json"));
            zip.write("{\"Skin\":[".getBytes());
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        SkinFragment skins = page(0);
        // Replacing the fragment's activity makes loadFromAssets read the broken archive instead
        // of the real assets.
        skins.activity = new Activity() {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        skins.loadFromAssets();
        // The toast starts with the exception's class name, showing that the parse failure is
        // reported as it is.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("org.json.JSONException"));
    }

    @Test
    public void skinsOnlineFillTheGridOrToastTheError() throws Exception {
        SkinFragment skins = page(0);
        // Emptying the list first lets the grid hold nothing but the served item "Zed".
        skins.skins = new ArrayList<>();
        request("/ok", new SkinResponseListener(skins), new SkinErrorListener(skins));
        await(() -> names(skins.recyclerView).equals(Arrays.asList("Zed")));
        request("/fail", new SkinResponseListener(skins), new SkinErrorListener(skins));
        // String.valueOf turns a missing toast into "null", so the poll keeps waiting instead of
        // throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
    }

    @Test
    public void moreOfflineListsTheAssetAndIconOpensItsLink() {
        MoreFragment more = page(2);
        assertEquals(Arrays.asList("Maps for MCPE", "Mods for MCPE", "Seeds for MCPE"), names(more.recyclerView));
        // The icon of the second row is clicked, and its link must open as a view intent.
        more.recyclerView.getChildAt(1).findViewById(R.id.imgWall).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/apps/mods", link.getDataString());
    }

    @Test
    public void moreOnlineFillsTheListAndDismissesTheDialogOrToastsTheError() throws Exception {
        MoreFragment more = page(2);
        more.moreItems = new ArrayList<>();
        // The dialog is shown first so the test can check that the success listener closes it.
        ProgressDialog dialog = new ProgressDialog(main);
        dialog.show();
        request("/ok", new RecentResponseListener(more, dialog), new RecentErrorListener(more));
        await(() -> names(more.recyclerView).equals(Arrays.asList("Zap")));
        assertFalse(dialog.isShowing());
        request("/fail", new RecentResponseListener(more, dialog), new RecentErrorListener(more));
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
    }
}
