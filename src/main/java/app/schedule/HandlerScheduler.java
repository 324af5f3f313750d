/*
 * RxJava scheduler that runs work on the thread of the given Android Handler. Direct tasks go
 * straight to the handler as delayed messages, and each worker is a new HandlerWorker sharing the
 * same handler.
 */
package app.schedule;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.ScheduledRunnable;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // The message carries the wrapped task as its callback, so the handler runs it once the
        // delay, converted to milliseconds, has passed; the ScheduledRunnable serves as the
        // returned Disposable.
        handler.sendMessageDelayed(Message.obtain(handler, scheduled), unit.toMillis(delay));
        return scheduled;
    }
}
