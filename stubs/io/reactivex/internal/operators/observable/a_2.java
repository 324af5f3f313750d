package io.reactivex.internal.operators.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Observable subscribeOn (kind 2) and concatMapSingle (kind 1). */
public final class a_2 extends w9.h_2 {
    private final Observable chain;

    public a_2(ObservableSource source, Scheduler scheduler, int kind) {
        this.chain = Observable.wrap(source).subscribeOn(scheduler);
    }

    public a_2(ObservableSource source, Function function, int kind) {
        this.chain = Observable.wrap(source).concatMapSingle(function);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        chain.subscribe(observer);
    }
}
