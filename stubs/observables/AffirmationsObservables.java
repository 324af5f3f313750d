package observables;

import async.AsyncResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stand-in for the mobile ads SDK's future helpers (the SDK is not served here), over Guava's. */
public final class AffirmationsObservables {
    public static AsyncResult call(ExecutorService executor, Callable task) {
        return new AsyncResult(MoreExecutors.listeningDecorator(executor).submit(task));
    }

    public static AsyncResult completed(Object value) {
        return new AsyncResult(Futures.immediateFuture(value));
    }
}
