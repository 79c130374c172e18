// Stands in for the Play Core in-app update module: the context the update component is built on.
package c.f.b.c.a.a;

import android.content.Context;

public class i {
    public final Context a;

    public i(Context context) {
        a = context;
    }
}
