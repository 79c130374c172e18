// Stands in for the Play Core install-state listener.
package com.google.android.play.core.install;

public interface InstallStateListener {
    void onStateUpdate(InstallState state);
}
