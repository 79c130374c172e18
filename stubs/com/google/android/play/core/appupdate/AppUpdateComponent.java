// Stands in for the Play Core in-app update component: `appUpdateManager.get()` gives its update manager.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {
    public final Provider appUpdateManager;

    public AppUpdateComponent(AppUpdateModule module) {
        AppUpdateManager manager = new AppUpdateManager();
        appUpdateManager = () -> manager;
    }

    public interface Provider {
        AppUpdateManager get();
    }
}
