// Stands in for the Play Core helpers: the cached in-app update component, a null check and a failed task.
package com.google.android.play.core.internal;

import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class PlayCoreHelper {
    public static AppUpdateComponent appUpdateComponent;

    public static void checkNotNull(Object value, Class<?> type) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }

    public static <T> Task<T> forException(Exception error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(error);
        return source.getTask();
    }
}
