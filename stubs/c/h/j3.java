// Stands in for the push notification SDK (OneSignal): keeps the context it was started on and its app id.
package c.h;

import android.content.Context;

public class j3 {
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        j3.context = context;
    }

    public static void O(String appId) {
        j3.appId = appId;
    }
}
