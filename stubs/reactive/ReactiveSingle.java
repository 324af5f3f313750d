package reactive;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** Obfuscated alias of RxJava's {@link Single}; just and error make one the way Single's do. */
public abstract class ReactiveSingle extends w9.o_2 {
    public static ReactiveSingle just(Object value) {
        return of(Single.just(value));
    }

    public static ReactiveSingle error(Throwable error) {
        return of(Single.error(error));
    }

    private static ReactiveSingle of(SingleSource source) {
        return new ReactiveSingle() {
            @Override
            protected void subscribeActual(SingleObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
