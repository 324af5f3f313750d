package dispatch;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Alias of kotlinx.coroutines' {@code Executor.asCoroutineDispatcher()}. */
public final class ExecutorDispatchers {
    private ExecutorDispatchers() {
    }

    public static CoroutineDispatcher asDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
