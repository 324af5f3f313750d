package reactive;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/** Obfuscated alias of RxJava's {@link Scheduler}: hands every call on to the scheduler it names. */
public final class ReactiveScheduler extends Scheduler {
    public final Scheduler scheduler;

    public ReactiveScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
