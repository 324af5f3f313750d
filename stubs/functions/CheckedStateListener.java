package functions;

import kotlin.jvm.functions.Function2;

/** Obfuscated alias of Kotlin's {@link Function2}. */
public interface CheckedStateListener extends Function2<Object, Object, Object> {
}
