// Stands in for the Play services task: completes once with a result or an exception and tells its
// listeners, those added after completion too, on their executors.
package c.f.b.c.a.i;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class r<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public r<T> a(SuccessListener<? super T> listener) {
        return when(e_2.a, () -> { if (error == null) listener.onSuccess(result); });
    }

    public r<T> b(Executor executor, FailureListener listener) {
        return when(executor, () -> { if (error != null) listener.onFailure(error); });
    }

    public r<T> c(Executor executor, CompleteListener<T> listener) {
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

    private synchronized r<T> when(Executor executor, Runnable listenerCall) {
        Runnable call = () -> executor.execute(listenerCall);
        if (done) call.run(); else waiting.add(call);
        return this;
    }
}
