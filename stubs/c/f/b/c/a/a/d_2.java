// Stands in for the Play Core in-app update component: `f.zza()` gives its update manager.
package c.f.b.c.a.a;

public class d_2 {
    public final Provider f;

    public d_2(i module) {
        b_2 manager = new b_2();
        f = () -> manager;
    }

    public interface Provider {
        Object zza();
    }
}
