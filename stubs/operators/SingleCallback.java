package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

import reactive.ReactiveSingle;

/** Obfuscated alias of RxJava's Single doOnError (kind 0) and doOnSuccess (kind 1). */
public final class SingleCallback extends ReactiveSingle {
    private final Single chain;

    /**
     * Any kind but 0 gives doOnSuccess; none is rejected.
     */
    public SingleCallback(SingleSource source, Consumer consumer, int kind) {
        this.chain = kind == 0 ? Single.wrap(source).doOnError(consumer) : Single.wrap(source).doOnSuccess(consumer);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        chain.subscribe(observer);
    }
}
