// Stand-in for the consent SDK's (UMP) client; `c_4` runs its work on the main thread.
package c.f.b.a.e.f;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class z1 {
    public final Executor c_4 = new Handler(Looper.getMainLooper())::post;
}
