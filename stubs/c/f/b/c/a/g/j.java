// Stands in for the Play Core in-app review service: its logger, the app's package name and, only when
// the Play Store app is installed, the client of its service.
package c.f.b.c.a.g;

import android.content.Context;
import android.content.pm.PackageManager;

import c.f.b.c.a.e.q;

public class j {
    public static final c.f.b.c.a.e.f a = new c.f.b.c.a.e.f("ReviewService");
    public final String c_4;
    public final q b;

    public j(Context context) {
        c_4 = context.getPackageName();
        b = hasPlayStore(context) ? new q() : null;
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
