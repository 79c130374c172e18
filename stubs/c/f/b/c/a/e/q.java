// Stands in for the Play Core client of the Play Store app's service: runs a request at once.
package c.f.b.c.a.e;

import c.f.b.c.a.i.n;

public class q {
    public void b(Runnable request, n<?> source) {
        request.run();
    }
}
