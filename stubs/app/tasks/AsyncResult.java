package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the app services' task result (not served here), over Guava's future. */
public final class AsyncResult {
    public final ListenableFuture<Object> future;

    public AsyncResult(ListenableFuture<Object> future) {
        this.future = future;
    }
}
