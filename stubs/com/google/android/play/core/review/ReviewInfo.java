// Stands in for the Play Core review info that a successful review request gives.
package com.google.android.play.core.review;

public class ReviewInfo {
}
