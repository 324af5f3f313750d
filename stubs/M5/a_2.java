package M5;

/** Obfuscated alias of the Kotlin stdlib's {@code Float.roundToInt()}: {@code M} rounds half up to an int. */
public final class a_2 {
    private a_2() {
    }

    public static int M(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
