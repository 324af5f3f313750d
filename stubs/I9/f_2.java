package I9;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Observable doOnNext (kind 0) and filter (kind 1, a function giving a Boolean). */
public final class f_2 extends w9.h_2 {
    private final ObservableSource source;
    private final Consumer onNext;
    private final Function predicate;

    public f_2(ObservableSource source, Consumer onNext, int kind) {
        this.source = source;
        this.onNext = onNext;
        this.predicate = null;
    }

    public f_2(ObservableSource source, Function predicate, int kind) {
        this.source = source;
        this.onNext = null;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable chain = Observable.wrap(source);
        // The filter test is a Function whose result is cast to Boolean, unlike RxJava's
        // Predicate, which returns a primitive boolean; a null result throws NullPointerException
        // on unboxing.
        chain = predicate != null ? chain.filter(item -> (Boolean) predicate.apply(item)) : chain.doOnNext(onNext);
        chain.subscribe(observer);
    }
}
