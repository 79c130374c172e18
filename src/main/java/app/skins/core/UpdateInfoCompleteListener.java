/*
 * Reacts to an app update info result: a finished download shows the update snackbar, and an
 * available update starts the Play update flow for result.
 */
package app.skins.core;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.CompleteListener;
import com.google.android.play.core.tasks.Task;
import com.quavitec.mcpeskins.MainActivity;

public class UpdateInfoCompleteListener implements CompleteListener<AppUpdateInfo> {
    private final MainActivity activity;

    public UpdateInfoCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        AppUpdateInfo info = task.getResult();
        // A null result ends here, so neither the snackbar nor an update flow starts.
        if (info == null) {
            return;
        }
        // Checked first, so an already downloaded update shows the snackbar rather than starting
        // another flow.
        if (info.installStatus == AppUpdateInfo.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else if (info.availability == AppUpdateInfo.AVAILABLE) {
            // 17326 is the request code that MainActivity.onActivityResult handles.
            activity.appUpdateManager.startUpdateForResult(info, activity, 17326);
        }
    }
}
