package reflect;

/** Obfuscated alias of Kotlin's null checks and equality ({@link kotlin.jvm.internal.Intrinsics}). */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Unlike a direct Intrinsics call, a thrown exception's trace keeps this class's frame on top.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
