// Stands in for the Play Core logger: formats its messages into the Android log.
package c.f.b.c.a.e;

import android.util.Log;

public class f {
    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public void b(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
