package J9;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** Obfuscated alias of RxJava's Single doOnError (kind 0). */
public final class a_2 extends w9.o_2 {
    private final SingleSource source;
    private final Consumer onError;

    public a_2(SingleSource source, Consumer onError, int kind) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).doOnError(onError).subscribe(observer);
    }
}
