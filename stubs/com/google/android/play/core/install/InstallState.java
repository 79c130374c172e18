// Stands in for the Play Core install state that an install-state listener is told of.
package com.google.android.play.core.install;

public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }
}
