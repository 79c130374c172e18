package app.skins.core;

import c.f.b.c.a.i.SuccessListener;

import com.google.android.play.core.review.ReviewInfo;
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
