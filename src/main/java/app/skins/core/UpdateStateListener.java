/*
 * Install state listener that shows the activity's update snackbar once the status reaches
 * DOWNLOADED; every other status is ignored.
 */
package app.skins.core;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateListener;
import com.quavitec.mcpeskins.MainActivity;

public class UpdateStateListener implements InstallStateListener {
    private final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.status == AppUpdateInfo.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
