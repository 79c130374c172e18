package app.skins.core;

import c.f.b.c.a.a.InstallState;
import c.f.b.c.a.a.InstallStateListener;
import c.f.b.c.a.a.a_2;

import com.quavitec.mcpeskins.MainActivity;

public class UpdateStateListener implements InstallStateListener {
    private final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.status == a_2.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
