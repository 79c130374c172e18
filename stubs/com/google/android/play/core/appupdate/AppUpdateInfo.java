// Stands in for the Play Core in-app update info: whether an update is available and its install status.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public static final int NOT_AVAILABLE = 1;
    public static final int AVAILABLE = 2;
    public static final int DOWNLOADED = 11;

    public final int availability;
    public final int installStatus;

    public AppUpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }
}
