/*
 * Holds the single HandlerScheduler read from SchedulerSupplier.DEFAULT when the class is
 * initialized; getScheduler returns that same instance on every call.
 */
package app.schedule;

import io.reactivex.internal.util.ExceptionHelper;

public abstract class Schedulers {
    public static final HandlerScheduler SCHEDULER;

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = SchedulerSupplier.DEFAULT;
            // A null supplier value, or any error while reading it, is thrown from the static
            // initializer, so the class fails to initialize.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        SCHEDULER = scheduler;
    }

    public static HandlerScheduler getScheduler() {
        HandlerScheduler scheduler = SCHEDULER;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
