package io.reactivex.rxkotlin;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Obfuscated alias of RxKotlin's {@code Completable.subscribeBy(onError, onComplete)}. */
public final class a_2 {
    private a_2() {
    }

    public static Disposable f(Completable completable, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
        return SubscribersKt.subscribeBy(completable, onError, onComplete);
    }
}
