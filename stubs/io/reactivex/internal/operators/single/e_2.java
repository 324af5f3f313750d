package io.reactivex.internal.operators.single;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Obfuscated alias of a scheduled RxJava Single (subscribeOn/observeOn): hands the observer on to its source. */
public final class e_2 extends w9.o_2 {
    private final SingleSource source;

    public e_2(SingleSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Subscribes the source on the calling thread; RxJava's subscribeOn and observeOn move
        // work onto their scheduler.
        source.subscribe(observer);
    }
}
