package guards;

/** Obfuscated alias of RxJava's ObjectHelper.requireNonNull. */
public final class NullGuard {
    private NullGuard() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
