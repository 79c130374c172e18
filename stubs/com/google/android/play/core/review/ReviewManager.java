// Stands in for the Play Core in-app review manager and its review service.
package com.google.android.play.core.review;

public class ReviewManager {
    public final ReviewService reviewService;

    public ReviewManager(ReviewService reviewService) {
        this.reviewService = reviewService;
    }
}
