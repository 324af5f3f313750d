package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app works on: io for background work, main for the UI.
 */
public final class AppSchedulers {
    public final Scheduler io = Schedulers.io();
    public final Scheduler main = AndroidSchedulers.mainThread();
}
