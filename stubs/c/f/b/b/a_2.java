// Stands in for the Play Core helpers: the cached in-app update component, a null check and a failed task.
package c.f.b.b;

import c.f.b.c.a.a.d_2;
import c.f.b.c.a.i.n;
import c.f.b.c.a.i.r;

public class a_2 {
    public static d_2 a;

    public static void p0(Object value, Class<?> type) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }

    public static <T> r<T> i0(Exception error) {
        n<T> source = new n<>();
        source.setException(error);
        return source.a;
    }
}
