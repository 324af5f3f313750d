package internals;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Observable map (kind 0). */
public final class CombinedSource extends w9.h_2 {
    private final ObservableSource source;
    private final Function function;

    public CombinedSource(ObservableSource source, Function function, int kind) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).map(function).subscribe(observer);
    }
}
