// Stands in for AndroidX's Transition (b.x.i): hands on to the android.transition one in t.
package b.x;

import android.animation.Animator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;

public class i {
    // the duration in ms; negative leaves the framework default
    public long f = -1;
    final Transition t;

    // A transition of its own: the framework calls d, g, p and k.
    public i() {
        t = new Transition() {
            @Override
            public void captureStartValues(TransitionValues values) {
                d(new q(values));
            }

            @Override
            public void captureEndValues(TransitionValues values) {
                g(new q(values));
            }

            @Override
            public String[] getTransitionProperties() {
                return p();
            }

            @Override
            public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
                return k(sceneRoot, start == null ? null : new q(start), end == null ? null : new q(end));
            }
        };
    }

    i(Transition t) {
        this.t = t;
    }

    // Applies the duration f to the framework transition and returns it.
    Transition timed() {
        if (f >= 0) {
            t.setDuration(f);
        }
        return t;
    }

    public void d(q values) {
    }

    public void g(q values) {
    }

    public String[] p() {
        return null;
    }

    public Animator k(ViewGroup sceneRoot, q start, q end) {
        return null;
    }
}
