package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's Single map (kind 2). */
public final class SingleOperator extends w9.o_2 {
    private final SingleSource source;
    private final Function function;

    /**
     * kind is ignored: every instance maps, whatever its value.
     */
    public SingleOperator(SingleSource source, int kind, Function function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).map(function).subscribe(observer);
    }
}
