package I9;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** Obfuscated alias of an RxJava Observable over an iterable: hands the observer on to its source. */
public final class l_2 extends w9.h_2 {
    private final ObservableSource source;

    /**
     * Takes a ready source, where RxJava's ObservableFromIterable takes the Iterable and emits
     * each item itself.
     */
    public l_2(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
