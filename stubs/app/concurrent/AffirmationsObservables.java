package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;

import app.tasks.AsyncResult;

/** Stand-in for the app services' task helpers (not served here): a finished result, or a call run on an executor. */
public final class AffirmationsObservables {
    private AffirmationsObservables() {
    }

    public static AsyncResult completed(Object value) {
        return new AsyncResult(Futures.immediateFuture(value));
    }

    public static AsyncResult callOn(Executor executor, Callable<Object> callable) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return new AsyncResult(task);
    }
}
