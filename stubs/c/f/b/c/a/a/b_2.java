// Stands in for the Play Core in-app update manager. No Play Store serves updates here: the update
// state is what setState was given (none available until then).
package c.f.b.c.a.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import c.f.b.c.a.i.n;
import c.f.b.c.a.i.r;

public class b_2 {
    public static int availability = a_2.NOT_AVAILABLE;
    public static int installStatus;
    public static final List<InstallStateListener> listeners = new ArrayList<>();
    /** Request code of the last update started for result, 0 if none. */
    public static int requestCode;
    public static boolean completed;

    /** Sets the update state; a downloaded update is told to the registered listeners. */
    public static void setState(int availability, int installStatus) {
        b_2.availability = availability;
        b_2.installStatus = installStatus;
        if (installStatus == a_2.DOWNLOADED) {
            for (InstallStateListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(new InstallState(installStatus));
            }
        }
    }

    public void c(InstallStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    public r<a_2> b() {
        n<a_2> source = new n<>();
        source.setResult(new a_2(availability, installStatus));
        return source.a;
    }

    public void startUpdateForResult(a_2 info, Activity activity, int requestCode) {
        b_2.requestCode = requestCode;
    }

    public void completeUpdate() {
        completed = true;
    }
}
