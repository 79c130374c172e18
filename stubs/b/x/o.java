// Stands in for AndroidX's TransitionSet (b.x.o): hands on to android.transition.TransitionSet.
package b.x;

import android.transition.TransitionSet;

public class o extends i {
    public o() {
        super(new TransitionSet());
    }

    public void H(i transition) {
        ((TransitionSet) t).addTransition(transition.timed());
    }

    // 0 runs the transitions together, 1 one after another
    public void J(int ordering) {
        ((TransitionSet) t).setOrdering(ordering);
    }
}
