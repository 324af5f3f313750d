package ga;

import kotlin.jvm.functions.Function2;

/** Obfuscated alias of Kotlin's {@link Function2}. */
public interface p_2 extends Function2<Object, Object, Object> {
}
