/*
 * RxJava worker that posts tasks to one Handler and can cancel all of them at once. Each message
 * is tagged with the worker as its obj, so dispose can remove every pending message of this worker
 * by that token without touching other work on the same handler.
 */
package app.schedule;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import reactive.ScheduledRunnable;
import io.reactivex.Scheduler.Worker;

public final class HandlerWorker extends Worker {
    public final Handler handler;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // After dispose, tasks are dropped without posting, and an empty disposable is returned.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this;

        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Dispose can run between the first check and the send; this second check removes the task
        // just posted so that it never runs.
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this /* token*/);
    }
}
