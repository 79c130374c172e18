/*
 * Logs a failed in-app review request with the ReviewException code, or 0 for any other exception
 * type. The activity argument is ignored.
 */
package app.skins.core;

import android.util.Log;

import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.tasks.FailureListener;
import com.quavitec.mcpeskins.MainActivity;

public class ReviewFailureListener implements FailureListener {

    public ReviewFailureListener(MainActivity activity) {
    }

    @Override
    public void onFailure(Exception error) {
        int code = error instanceof ReviewException ? ((ReviewException) error).code : 0;
        Log.e("ReviewFailure", "In-app review failed, code " + code, error);
    }
}
