package app.skins2;

import android.widget.Toast;

import c.c.b.p;
import c.c.b.t;

public class SkinErrorListener implements p.a_2 {

    public final SkinFragment fragment;

    public SkinErrorListener(SkinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(t error) {
        // Only a toast is shown, and the skin grid stays empty.
        Toast.makeText(fragment.g(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
