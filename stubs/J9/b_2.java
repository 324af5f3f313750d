package J9;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Single onErrorReturn: the function's value for the error, else the fixed value. */
public final class b_2 extends w9.o_2 {
    private final SingleSource source;
    private final Function valueForError;
    private final Object value;

    public b_2(SingleSource source, Function valueForError, Object value) {
        this.source = source;
        this.valueForError = valueForError;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single single = Single.wrap(source);
        (valueForError != null ? single.onErrorReturn(valueForError) : single.onErrorReturnItem(value)).subscribe(observer);
    }
}
