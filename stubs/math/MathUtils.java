package math;

/** Obfuscated alias of Kotlin's {@code roundToInt} for floats. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
