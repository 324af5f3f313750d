package adapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of the Kotlin-to-RxJava adapter of a one-argument function: as a consumer or a function it applies it. */
public final class CallbackAdapter implements Consumer<Object>, Function<Object, Object> {
    private final Function1<Object, Object> function;

    public CallbackAdapter(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
