package F9;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** Obfuscated alias of a peeked RxJava Completable: hands the observer on to its source. */
public final class d_2 extends w9.a_2 {
    private final CompletableSource source;

    public d_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Passes straight through, unlike RxJava's CompletablePeek, which also runs its
        // side-effect actions around each signal.
        source.subscribe(observer);
    }
}
