package i.am.com.affirmation.domain.util;

import Q9.e_2;

import actions.IndexedAction;

import consumers.FunctionConsumer;

import ga.a_2;
import ga.l_2;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

import w9.h_2;
import w9.n_2;

import app.schedule.d_2;

/**
 * a projection of RX.interval
 */
public final class Timer {
    public long count;

    public l_2 onNext;
    public a_2 onComplete;

    public boolean started;
    public TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    public final d_2 scheduler;
    public long startTime;
    public LambdaObserver subscription;

    public Timer(d_2 observeOn) {
        this.scheduler = observeOn;
    }

    public void start(long start, long count) {
        // The unit is read once here, so changing timeUnit later does not affect a run already
        // started.
        TimeUnit unit = timeUnit;
        n_2 workScheduler = e_2.c;
        h_2 source;
        if (count < 0L) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        } else if (count == 0L) {
            C9.d_2.a(unit, "unit is null");
            C9.d_2.a(workScheduler, "scheduler is null");
            source = new I9.e_2(unit, workScheduler);
        } else {
            // The end value is derived from start and count, e.g. start 5, count 3 gives end 7.
            long end = start + count - 1L;
            // A negative end after a positive start means the sum wrapped past Long.MAX_VALUE,
            // e.g. start Long.MAX_VALUE with count 2.
            if (start > 0L && end < 0L) {
                throw new IllegalArgumentException("Overflow! start + count is bigger than Long.MAX_VALUE");
            } else {
                C9.d_2.a(unit, "unit is null");
                C9.d_2.a(workScheduler, "scheduler is null");
                // The two arguments after end are fixed at 0 and 1.
                source = new io.reactivex.internal.operators.observable.d_2(start, end, Math.max(0L, 0L), Math.max(0L, 1L), unit, workScheduler);
            }
        }

        source = source.f(scheduler);

        FunctionConsumer action = new FunctionConsumer(new Timer$start$1(1, this, Timer.class, "onNext", "onNext(J)V", 0), 24);
        FunctionConsumer onError = new FunctionConsumer(new Timer$start$2(this, count), 25);

        // The returned LambdaObserver is the handle used to dispose this run.
        subscription = source.g(action, onError, new IndexedAction(4, this));
    }
}
