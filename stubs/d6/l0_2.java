package d6;

/**
 * Obfuscated alias of Kotlin's range coercions (kotlin.ranges): {@code k} = Float.coerceIn(min, max),
 * {@code l} = Int.coerceIn(range), {@code m} = coerceAtMost on comparable numbers.
 */
public final class l0_2 {
    private l0_2() {
    }

    public static float k(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int l(int value, ma.d_2 range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range.first, range.last);
    }

    public static Object m(float value, ma.a_2 maximum) {
        return Math.min(value, maximum.floatValue());
    }
}
