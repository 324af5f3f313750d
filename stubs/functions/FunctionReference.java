package functions;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of Kotlin's {@link Function1}. */
public interface FunctionReference extends Function1<Object, Object> {
}
