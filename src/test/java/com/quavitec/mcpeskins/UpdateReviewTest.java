/*
 * Robolectric tests for MainActivity's in-app update and in-app review handling. They drive the
 * Play Core classes used here through static state: setState sets the availability and install
 * status, requestCode records a started update, completed records a finished one, and listeners
 * holds the registered callbacks. reset clears all of this before each test, and the first test
 * also calls it between its own starts.
 */
package com.quavitec.mcpeskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.internal.PlayCoreHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateReviewTest {

    @Before
    public void reset() {
        PlayCoreHelper.appUpdateComponent = null;
        AppUpdateManager.listeners.clear();
        AppUpdateManager.setState(AppUpdateInfo.NOT_AVAILABLE, 0);
        AppUpdateManager.requestCode = 0;
        AppUpdateManager.completed = false;
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // The bar that showUpdateSnackbar puts after the layout in android.R.id.content: its action button.
    private static Button snackbarAction(MainActivity main) {
        FrameLayout content = main.findViewById(android.R.id.content);
        // Two children means the layout plus the bar that was added after it.
        assertEquals(2, content.getChildCount());
        // The action button is the bar's second child.
        return (Button) ((ViewGroup) content.getChildAt(1)).getChildAt(1);
    }

    @Test
    public void updateInfoStartsAnAvailableUpdateAndShowsADownloadedOne() {
        start();
        // With no update available, no update flow is started, so requestCode stays 0.
        assertEquals(0, AppUpdateManager.requestCode);
        reset();
        AppUpdateManager.setState(AppUpdateInfo.AVAILABLE, 0);
        start();
        // An available update is started with request code 17326.
        assertEquals(17326, AppUpdateManager.requestCode);
        reset();
        AppUpdateManager.setState(AppUpdateInfo.AVAILABLE, AppUpdateInfo.DOWNLOADED);
        assertEquals("RESTART", snackbarAction(start()).getText().toString());
        // A downloaded update shows the restart bar instead of starting a new flow.
        assertEquals(0, AppUpdateManager.requestCode);
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseRestartCompletesIt() {
        MainActivity main = start();
        // Before the download finishes, only the layout sits in the content frame.
        assertEquals(1, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
        AppUpdateManager.setState(AppUpdateInfo.AVAILABLE, AppUpdateInfo.DOWNLOADED);
        // Idling delivers the new state to the activity's registered listener, which adds the bar.
        shadowOf(Looper.getMainLooper()).idle();
        Button restart = snackbarAction(main);
        assertEquals("RESTART", restart.getText().toString());
        restart.performClick();
        assertTrue(AppUpdateManager.completed);
    }

    @Test
    public void reviewInfoIsKeptWithThePlayStoreApp() {
        PackageInfo store = new PackageInfo();
        // Installing a package under the Play Store's name lets the review request succeed.
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        assertNotNull(start().reviewInfo);
    }

    @Test
    public void reviewFailsWithCodeMinusOneWithoutThePlayStoreApp() {
        assertNull(start().reviewInfo);
        // Without that package the review fails, and the activity logs the failure code under
        // ReviewFailure.
        assertEquals("In-app review failed, code -1", ShadowLog.getLogsForTag("ReviewFailure").get(0).msg);
    }
}
