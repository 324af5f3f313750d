package kotlin.text;

/** Obfuscated alias of the Kotlin stdlib's {@code CharSequence.isBlank()} ({@code i}). */
public final class c_2 {
    private c_2() {
    }

    public static boolean i(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
