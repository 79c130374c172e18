// Stands in for the Play services task failure listener.
package com.google.android.play.core.tasks;

public interface FailureListener {
    void onFailure(Exception error);
}
