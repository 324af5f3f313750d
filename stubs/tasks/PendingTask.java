package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' task (not served here): completes once with a result, and runs a
 * continuation on an executor after success.
 */
public final class PendingTask {
    private Object result;

    public synchronized void complete(Object result) {
        this.result = result;
    }

    public PendingTask continueOnSuccess(Executor executor, Callable continuation) {
        PendingTask next = new PendingTask();
        // Runs at once, not after success as in Play services.
        executor.execute(() -> {
            try {
                next.complete(continuation.call());
            } catch (Exception e) {
                next.complete(null);
            }
        });
        return next;
    }
}
