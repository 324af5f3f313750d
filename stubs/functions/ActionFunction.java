package functions;

import kotlin.jvm.functions.Function0;

/** Obfuscated alias of Kotlin's {@link Function0}; {@code call()} is its {@code invoke()}. */
public interface ActionFunction extends Function0<Object> {
    default Object call() {
        return invoke();
    }
}
