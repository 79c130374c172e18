/*
 * Click handler that calls completeUpdate on the activity's app update manager to install a
 * downloaded update.
 */
package app.skins.core;

import android.view.View;

import com.quavitec.mcpeskins.MainActivity;

public class RestartListener implements View.OnClickListener {
    private final MainActivity activity;

    public RestartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
