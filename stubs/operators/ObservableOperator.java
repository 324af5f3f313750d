package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Observable filter (kind 1, a function giving a Boolean). */
public final class ObservableOperator extends w9.h_2 {
    private final ObservableSource source;
    private final Function predicate;

    public ObservableOperator(ObservableSource source, Function predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).filter(item -> (Boolean) predicate.apply(item)).subscribe(observer);
    }
}
