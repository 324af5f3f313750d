package w9;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

/** Obfuscated alias of RxJava's {@link Completable}: a is doOnError. */
public abstract class a_2 extends completables.CompletableTask {
    public final F9.d_2 a(Consumer onError) {
        return new F9.d_2(doOnError(onError));
    }
}
