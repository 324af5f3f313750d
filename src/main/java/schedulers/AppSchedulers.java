/*
 * Gives each RxJava scheduler the app uses a named final field, taken at construction from the
 * static factories of RxJava and RxAndroid.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app works on: io for background work, computation for timers, main for the UI.
 */
public final class AppSchedulers {
    public final Scheduler io = Schedulers.io();
    public final Scheduler computation = Schedulers.computation();
    public final Scheduler main = AndroidSchedulers.mainThread();
}
