package io.reactivex.internal.operators.single;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Single flatMapCompletable. */
public final class d_2 extends w9.a_2 {
    private final SingleSource source;
    private final Function function;

    public d_2(SingleSource source, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source).flatMapCompletable(function).subscribe(observer);
    }
}
