package wrappers;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Obfuscated alias of RxKotlin's adapter of a Kotlin function to RxJava's {@link Function}; the
 * kind number only told the shrunk roles apart.
 */
public final class FunctionWrapper implements Function {
    public final Function1 function;
    public final int kind;

    public FunctionWrapper(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
