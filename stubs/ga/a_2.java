package ga;

import kotlin.jvm.functions.Function0;

/** Obfuscated alias of Kotlin's {@link Function0}; {@code c()} is its {@code invoke()}. */
public interface a_2 extends Function0<Object> {
    default Object c() {
        return invoke();
    }
}
