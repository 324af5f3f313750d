package ga;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of Kotlin's {@link Function1}; {@code b(p)} is its {@code invoke(p)}. */
public interface l_2 extends Function1<Object, Object> {
    default Object b(Object p) {
        return invoke(p);
    }
}
