// Stands in for AndroidX's Fade (b.x.c_2): hands on to android.transition.Fade.
package b.x;

import android.transition.Fade;

public class c_2 extends i {
    public c_2() {
        super(new Fade());
    }

    // 1 fades in, 2 fades out
    public void K(int mode) {
        ((Fade) t).setMode(mode);
    }
}
