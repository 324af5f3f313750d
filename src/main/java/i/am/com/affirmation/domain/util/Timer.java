/*
 * Counts ticks on a background scheduler and hands each one to callbacks on a chosen scheduler.
 * The start method builds the tick source, and observeOn moves delivery to the constructor's
 * scheduler. Each tick updates count before onNext runs, and completion sets started and then
 * calls onComplete. Errors are dropped.
 */
package i.am.com.affirmation.domain.util;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableIntervalRange;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * a projection of RX.interval
 */
public final class Timer {
    public long count;

    public Function1<Long, ?> onNext;
    public Function0<?> onComplete;

    public boolean started;
    public TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    public final Scheduler scheduler;
    public long startTime;
    public LambdaObserver subscription;

    public Timer(Scheduler observeOn) {
        this.scheduler = observeOn;
    }

    /**
     * Ticks run from start to start + count - 1, one per time unit with no initial delay; e.g.
     * start 5, count 3 emits 5, 6, 7 and then completes.
     */
    public void start(long start, long count) {
        TimeUnit unit = timeUnit;
        Scheduler workScheduler = Schedulers.computation();
        Observable<Long> source;
        if (count < 0L) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        } else if (count == 0L) {
            ObjectHelper.requireNonNull(unit, "unit is null");
            ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
            // A zero count yields a source that completes with no ticks, so only onComplete runs.
            source = Observable.<Long>empty().delay(0L, unit, workScheduler);
        } else {
            long end = start + count - 1L;
            // Only a positive start can wrap past Long.MAX_VALUE, and the wrap shows as a negative
            // end.
            if (start > 0L && end < 0L) {
                throw new IllegalArgumentException("Overflow! start + count is bigger than Long.MAX_VALUE");
            } else {
                ObjectHelper.requireNonNull(unit, "unit is null");
                ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
                source = new ObservableIntervalRange(start, end, Math.max(0L, 0L), Math.max(0L, 1L), unit, workScheduler);
            }
        }

        // Delivery, and with it the writes to count and the callback calls, happens on the
        // constructor's scheduler rather than the computation one.
        source = source.observeOn(scheduler);

        // The returned observer is kept as subscription so the run can be disposed; errors go to
        // an empty handler.
        subscription = (LambdaObserver<Long>) source.subscribe(this::onNext, error -> { }, this::onComplete);
    }

    /**
     * Each tick is the number of time units counted so far; it is kept so a paused run can go on
     * from it.
     */
    private void onNext(long value) {
        count = value;
        if (onNext != null) {
            onNext.invoke(value);
        }
    }

    /**
     * The run has counted its full length: it is marked started (ended), so onResume does not run
     * it again.
     */
    private void onComplete() {
        started = true;
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
