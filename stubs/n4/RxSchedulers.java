package n4;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Hand-on to RxJava's schedulers under the name the feed presenter uses: io for database work,
 * main for the Android main thread.
 */
public final class RxSchedulers {
    private static final RxSchedulers INSTANCE = new RxSchedulers();

    public final Scheduler io = Schedulers.io();
    public final Scheduler main = AndroidSchedulers.mainThread();

    public static RxSchedulers getInstance() {
        return INSTANCE;
    }
}
