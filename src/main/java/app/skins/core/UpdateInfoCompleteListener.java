package app.skins.core;

import c.f.b.c.a.a.a_2;
import c.f.b.c.a.i.CompleteListener;
import c.f.b.c.a.i.r;

import com.quavitec.mcpeskins.MainActivity;

public class UpdateInfoCompleteListener implements CompleteListener<a_2> {
    private final MainActivity activity;

    public UpdateInfoCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(r<a_2> task) {
        a_2 info = task.getResult();
        if (info == null) {
            return;
        }
        if (info.installStatus == a_2.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else if (info.availability == a_2.AVAILABLE) {
            // 17326 is the request code that MainActivity.onActivityResult handles.
            activity.appUpdateManager.startUpdateForResult(info, activity, 17326);
        }
    }
}
