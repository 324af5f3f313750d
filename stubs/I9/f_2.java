package I9;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/** Obfuscated alias of RxJava's Observable doOnNext (kind 0). */
public final class f_2 extends w9.h_2 {
    private final ObservableSource source;
    private final Consumer onNext;

    public f_2(ObservableSource source, Consumer onNext, int kind) {
        this.source = source;
        this.onNext = onNext;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).doOnNext(onNext).subscribe(observer);
    }
}
