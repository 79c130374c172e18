package app.skins.core;

import android.util.Log;

import c.f.b.c.a.g.a_2;
import c.f.b.c.a.i.FailureListener;

import com.quavitec.mcpeskins.MainActivity;

public class ReviewFailureListener implements FailureListener {

    public ReviewFailureListener(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception error) {
        int code = error instanceof a_2 ? ((a_2) error).code : 0;
        Log.e("ReviewFailure", "In-app review failed, code " + code, error);
    }
}
