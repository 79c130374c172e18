// Stands in for the Play Core review request that the Play Store client runs: it completes the task
// source with a ReviewInfo.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewRequest implements Runnable {
    private final TaskCompletionSource<ReviewInfo> source;

    public ReviewRequest(ReviewService service, TaskCompletionSource<ReviewInfo> source, TaskCompletionSource<?> tracker) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new ReviewInfo());
    }
}
