package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Obfuscated alias of RxJava's merged single operator; kind 2 is {@code map}.
 */
public final class RxSingle extends Single {
    public final SingleSource source;
    public final int kind;
    public final Function function;

    public RxSingle(SingleSource source, int kind, Function function) {
        this.source = source;
        this.kind = kind;
        this.function = function;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        // The kind is ignored, so every instance acts as map.
        new SingleMap(source, function).subscribe(observer);
    }
}
