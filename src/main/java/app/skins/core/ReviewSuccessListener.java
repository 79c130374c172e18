/*
 * Stores the ReviewInfo from a successful in-app review request in the activity's reviewInfo
 * field, replacing any earlier one.
 */
package app.skins.core;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.SuccessListener;
import com.quavitec.mcpeskins.MainActivity;

public class ReviewSuccessListener implements SuccessListener<ReviewInfo> {
    private final MainActivity activity;

    public ReviewSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReviewInfo reviewInfo) {
        activity.reviewInfo = reviewInfo;
    }
}
