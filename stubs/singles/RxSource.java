package singles;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.concurrent.Callable;

/**
 * Obfuscated alias of RxJava's {@code Single.fromCallable} source (kind 2), as its callers
 * subscribe it on a scheduler.
 */
public final class RxSource {
    public final int kind;
    public final Callable callable;

    public RxSource(int kind, Callable callable) {
        this.kind = kind;
        this.callable = callable;
    }

    public SingleSubscribeOn subscribeOn(Scheduler scheduler) {
        return new SingleSubscribeOn(Single.fromCallable(callable), scheduler);
    }
}
