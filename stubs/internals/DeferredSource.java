package internals;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.single.e_2;

import java.util.concurrent.Callable;

/** Obfuscated alias of RxJava's Single.fromCallable; runOn is its subscribeOn. */
public final class DeferredSource extends w9.o_2 {
    private final Callable callable;

    public DeferredSource(int kind, Callable callable) {
        this.callable = callable;
    }

    public e_2 runOn(Scheduler scheduler) {
        return new e_2(subscribeOn(scheduler));
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
