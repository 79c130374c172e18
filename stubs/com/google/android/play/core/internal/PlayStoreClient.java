// Stands in for the Play Core client of the Play Store app's service: runs a request at once.
package com.google.android.play.core.internal;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class PlayStoreClient {
    public void execute(Runnable request, TaskCompletionSource<?> source) {
        request.run();
    }
}
