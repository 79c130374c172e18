// Stands in for the AndroidX Fragment: hands on to android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
    // getActivity(): android.app.Fragment.getContext() needs API 23, the minSdk is 21
    @Override
    public Context getContext() {
        return getActivity();
    }
}
