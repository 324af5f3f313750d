package async;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for the mobile ads SDK's internal future (the SDK is not served here), over Guava's. */
public final class AsyncResult {
    public final ListenableFuture future;

    public AsyncResult(ListenableFuture future) {
        this.future = future;
    }

    public void addListener(Executor executor, Runnable listener) {
        future.addListener(listener, executor);
    }
}
