// Stands in for AndroidX's TransitionValues (b.x.q): the map and view of android's TransitionValues.
package b.x;

import android.transition.TransitionValues;
import android.view.View;

import java.util.Map;

public class q {
    public final Map<String, Object> a;
    public View b;

    q(TransitionValues values) {
        a = values.values;
        b = values.view;
    }
}
