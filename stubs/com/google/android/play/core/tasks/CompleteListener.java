// Stands in for the Play services task completion listener: told of the task once it has a result or an exception.
package com.google.android.play.core.tasks;

public interface CompleteListener<T> {
    void onComplete(Task<T> task);
}
