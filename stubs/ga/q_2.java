package ga;

import kotlin.jvm.functions.Function3;

/** Obfuscated alias of Kotlin's {@link Function3}. */
public interface q_2 extends Function3<Object, Object, Object, Object> {
}
