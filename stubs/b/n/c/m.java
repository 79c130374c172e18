// Stands in for the AndroidX Fragment (b.n.c.m): hands on to android.app.Fragment.
package b.n.c;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        M(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return P(inflater, container, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        f0(view, bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        c0(bundle);
    }

    public void M(Bundle bundle) {
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return null;
    }

    public void f0(View view, Bundle bundle) {
    }

    public void c0(Bundle bundle) {
    }

    public void y0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public Activity g() {
        return getActivity();
    }

    // getActivity(): Fragment.getContext() needs API 23, the minSdk is 21
    public Context j() {
        return getActivity();
    }
}
