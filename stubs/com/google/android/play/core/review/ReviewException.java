// Stands in for the Play Core review error, with its error code.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public final int code;

    public ReviewException(int code) {
        super("Review error " + code);
        this.code = code;
    }
}
