package C9;

/** Obfuscated alias of RxJava's internal ObjectHelper null check. */
public final class d_2 {
    private d_2() {
    }

    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
