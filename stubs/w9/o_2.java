package w9;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.e_2;

/** Obfuscated alias of RxJava's {@link Single}: g is subscribeOn, c is observeOn. */
public abstract class o_2 extends Single {
    public final e_2 g(Scheduler scheduler) {
        return new e_2(subscribeOn(scheduler));
    }

    public final e_2 c(Scheduler scheduler) {
        return new e_2(observeOn(scheduler));
    }
}
