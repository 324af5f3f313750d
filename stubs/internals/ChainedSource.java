package internals;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Obfuscated alias of two RxJava operators that end in a Single: Observable any (kind 0, with a
 * predicate) and Single map (kind 2, with a function).
 */
public final class ChainedSource extends w9.o_2 {
    private final Single chain;

    public ChainedSource(ObservableSource source, int kind, Predicate predicate) {
        this.chain = Observable.wrap(source).any(predicate);
    }

    public ChainedSource(SingleSource source, int kind, Function function) {
        this.chain = Single.wrap(source).map(function);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        chain.subscribe(observer);
    }
}
