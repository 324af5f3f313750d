package io.reactivex.internal.operators.observable;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Observable flatMapCompletable. */
public final class c_2 extends w9.a_2 {
    private final ObservableSource source;
    private final Function function;

    public c_2(ObservableSource source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).flatMapCompletable(function).subscribe(observer);
    }
}
