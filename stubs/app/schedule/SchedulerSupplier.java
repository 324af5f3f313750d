package app.schedule;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Rx Android holder of the default scheduler: one that runs on the main thread. */
public final class SchedulerSupplier {
    public static final HandlerScheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()));

    private SchedulerSupplier() {
    }
}
