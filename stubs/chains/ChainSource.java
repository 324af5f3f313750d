package chains;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Single onErrorReturn (the function, or else the fixed value). */
public final class ChainSource extends w9.o_2 {
    private final SingleSource source;
    private final Function valueSupplier;
    private final Object value;

    public ChainSource(SingleSource source, Function valueSupplier, Object value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        // With no function and a null value, this throws on subscribe, even if the source
        // succeeds; RxJava's onErrorReturn signals onError only when the source fails.
        Single single = Single.wrap(source);
        (valueSupplier != null ? single.onErrorReturn(valueSupplier) : single.onErrorReturnItem(value)).subscribe(observer);
    }
}
