package I9;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

/** Obfuscated alias of RxJava's Single.fromCallable (kind 2). */
public final class h_2 extends w9.o_2 {
    private final Callable callable;

    public h_2(int kind, Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
