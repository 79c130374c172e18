// Stands in for the Play Core install state that an install-state listener is told of.
package c.f.b.c.a.a;

public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }
}
