package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Obfuscated alias of RxJava's Observable.fromIterable. */
public final class IterableObservable extends w9.h_2 {
    private final Iterable items;

    public IterableObservable(Iterable items) {
        this.items = items;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.fromIterable(items).subscribe(observer);
    }
}
