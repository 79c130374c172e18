// Stands in for the Play Core in-app review manager: `a` is its review service.
package c.f.b.c.a.g;

public class f {
    public final j a;

    public f(j service) {
        a = service;
    }
}
