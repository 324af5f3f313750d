package Y6;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of the Kotlin-to-RxJava function adapter: applies the Kotlin function. */
public final class FunctionWrapper implements Function {
    private final Function1 function;

    public FunctionWrapper(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
