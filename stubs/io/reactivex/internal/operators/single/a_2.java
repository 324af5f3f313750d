package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

/** Obfuscated alias of RxJava's Single.create. */
public final class a_2 extends w9.o_2 {
    private final SingleOnSubscribe source;

    public a_2(SingleOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.create(source).subscribe(observer);
    }
}
