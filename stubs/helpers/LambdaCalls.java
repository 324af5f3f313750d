package helpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Obfuscated alias of the Kotlin compiler's checked call through a function reference: null checks, then invoke. */
public final class LambdaCalls {
    private LambdaCalls() {
    }

    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }
}
