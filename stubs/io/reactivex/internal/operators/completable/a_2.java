package io.reactivex.internal.operators.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/**
 * Obfuscated alias of two RxJava Completable operators: subscribeOn (kind 1, with a scheduler)
 * and andThen (kind 0, with the completable that runs after the source).
 */
public final class a_2 extends w9.a_2 {
    private final CompletableSource source;
    private final Scheduler scheduler;
    private final CompletableSource next;

    public a_2(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.next = null;
    }

    public a_2(CompletableSource source, CompletableSource next, int kind) {
        this.source = source;
        this.scheduler = null;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (next != null) {
            Completable.wrap(source).andThen(next).subscribe(observer);
        } else {
            Completable.wrap(source).subscribeOn(scheduler).subscribe(observer);
        }
    }
}
