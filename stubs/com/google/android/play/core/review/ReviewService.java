// Stands in for the Play Core in-app review service: its logger, the app's package name and, only when
// the Play Store app is installed, the client of its service.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.internal.PlayStoreClient;

public class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public final PlayStoreClient playStoreClient;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
        playStoreClient = hasPlayStore(context) ? new PlayStoreClient() : null;
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
