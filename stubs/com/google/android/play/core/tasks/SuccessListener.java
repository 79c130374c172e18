// Stands in for the Play services task success listener.
package com.google.android.play.core.tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
