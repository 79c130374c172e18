// Stands in for the Play Core in-app update manager. No Play Store serves updates here: the update
// state is what setState was given (none available until then).
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    public static int availability = AppUpdateInfo.NOT_AVAILABLE;
    public static int installStatus;
    public static final List<InstallStateListener> listeners = new ArrayList<>();
    /** Request code of the last update started for result, 0 if none. */
    public static int requestCode;
    public static boolean completed;

    /** Sets the update state; a downloaded update is told to the registered listeners. */
    public static void setState(int availability, int installStatus) {
        AppUpdateManager.availability = availability;
        AppUpdateManager.installStatus = installStatus;
        if (installStatus == AppUpdateInfo.DOWNLOADED) {
            for (InstallStateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(new InstallState(installStatus));
            }
        }
    }

    public void registerListener(InstallStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        source.setResult(new AppUpdateInfo(availability, installStatus));
        return source.getTask();
    }

    public void startUpdateForResult(AppUpdateInfo info, Activity activity, int requestCode) {
        AppUpdateManager.requestCode = requestCode;
    }

    public void completeUpdate() {
        completed = true;
    }
}
