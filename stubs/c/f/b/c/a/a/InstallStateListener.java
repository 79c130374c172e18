// Stands in for the Play Core install-state listener.
package c.f.b.c.a.a;

public interface InstallStateListener {
    void onStateUpdate(InstallState state);
}
