package io.reactivex.internal.operators.single;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Single flatMap (kind 0) and onErrorResumeNext (kind 1). */
public final class c_2 extends w9.o_2 {
    private final Single chain;

    public c_2(SingleSource source, Function function, int kind) {
        this.chain = kind == 0 ? Single.wrap(source).flatMap(function) : Single.wrap(source).onErrorResumeNext(function);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        chain.subscribe(observer);
    }
}
