package schedulers;

import reactive.ReactiveScheduler;

/** Obfuscated alias of RxJava's {@link io.reactivex.schedulers.Schedulers}. */
public final class Schedulers {
    /**
     * A wrapper, not RxJava's computation scheduler object itself.
     */
    public static final ReactiveScheduler COMPUTATION = new ReactiveScheduler(io.reactivex.schedulers.Schedulers.computation());

    private Schedulers() {
    }
}
