// Stands in for AndroidX's TransitionManager (b.x.m): hands on to android.transition.TransitionManager.
package b.x;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public class m {
    public static void a(ViewGroup sceneRoot, i transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition.timed());
    }
}
