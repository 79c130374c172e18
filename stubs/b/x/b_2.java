// Stands in for AndroidX's ChangeBounds (b.x.b_2): hands on to android.transition.ChangeBounds.
package b.x;

import android.transition.ChangeBounds;

public class b_2 extends i {
    public b_2() {
        super(new ChangeBounds());
    }
}
