// Stand-in for the consent SDK's (UMP) component: `a(Context)` gives it, `b()` the consent information.
package c.f.b.a.e.f;

import android.content.Context;

public class z0 {
    private static z0 instance;
    private final v1 information = new v1();

    public static z0 a(Context context) {
        if (instance == null) {
            instance = new z0();
        }
        return instance;
    }

    public v1 b() {
        return information;
    }
}
