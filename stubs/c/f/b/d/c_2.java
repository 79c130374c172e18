// Stand-in for the consent SDK's (UMP) request parameters, built from `a_2`; `a` is the under-age tag.
package c.f.b.d;

public class c_2 {
    public final boolean a;

    public c_2(a_2 builder, Object unused) {
        a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
