package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

/** Obfuscated alias of RxJava's Single.fromCallable (kind 2): the callable runs once per subscription. */
public final class CallableSingle extends w9.o_2 {
    private final Callable callable;

    public CallableSingle(int kind, Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
