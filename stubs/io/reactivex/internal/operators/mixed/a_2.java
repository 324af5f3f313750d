package io.reactivex.internal.operators.mixed;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Single flatMapObservable. */
public final class a_2 extends w9.h_2 {
    private final SingleSource source;
    private final Function function;

    public a_2(SingleSource source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Single.wrap(source).flatMapObservable(function).subscribe(observer);
    }
}
