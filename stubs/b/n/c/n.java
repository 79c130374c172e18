// Stands in for the AndroidX FragmentActivity (b.n.c.n): hands on to android.app.Activity.
package b.n.c;

import android.app.Activity;
import android.app.FragmentManager;

public class n extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
