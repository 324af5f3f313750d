package F9;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/** Obfuscated alias of RxJava's Completable from a Single (kind 1): completes when the Single succeeds. */
public final class b_2 extends w9.a_2 {
    private final SingleSource source;

    public b_2(int kind, SingleSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source).ignoreElement().subscribe(observer);
    }
}
