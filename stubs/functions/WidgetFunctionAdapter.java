package functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of the Kotlin-to-RxJava function adapter of the widget chains: applies the Kotlin function. */
public final class WidgetFunctionAdapter implements Function {
    private final Function1 function;

    public WidgetFunctionAdapter(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
