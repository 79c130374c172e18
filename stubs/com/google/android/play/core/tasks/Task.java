// Stands in for the Play services task: completes once with a result or an exception and tells its
// listeners, those added after completion too, on their executors.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * getResult gives null before completion or after a failure in this stub, unlike Play Core, whose
 * getResult throws in both cases.
 */
public class Task<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public Task<T> addOnSuccessListener(SuccessListener<? super T> listener) {
        return when(TaskExecutors.MAIN_THREAD, () -> { if (error == null) listener.onSuccess(result); });
    }

    public Task<T> addOnFailureListener(Executor executor, FailureListener listener) {
        return when(executor, () -> { if (error != null) listener.onFailure(error); });
    }

    public Task<T> addOnCompleteListener(Executor executor, CompleteListener<T> listener) {
        return when(executor, () -> listener.onComplete(this));
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }

    synchronized void complete(T result, Exception error) {
        if (done) throw new IllegalStateException("Task is already complete");
        this.result = result;
        this.error = error;
        done = true;
        for (Runnable call : waiting) call.run();
        waiting.clear();
    }

    private synchronized Task<T> when(Executor executor, Runnable listenerCall) {
        Runnable call = () -> executor.execute(listenerCall);
        if (done) call.run(); else waiting.add(call);
        return this;
    }
}
