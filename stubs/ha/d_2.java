package ha;

/** Obfuscated alias of Kotlin's null checks ({@link kotlin.jvm.internal.Intrinsics}), as {@code reflect.d_2} under another name. */
public final class d_2 {
    private d_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
