package consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of the Kotlin-to-RxJava consumer adapter: calls the Kotlin function. */
public final class ConsumerWrapper implements Consumer {
    private final Function1 function;

    public ConsumerWrapper(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
