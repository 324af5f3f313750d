package chains;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** Obfuscated alias of RxJava's Single doOnSuccess (kind 1). */
public final class ChainStep extends w9.o_2 {
    private final SingleSource source;
    private final Consumer consumer;

    public ChainStep(SingleSource source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).doOnSuccess(consumer).subscribe(observer);
    }
}
