package numbers;

import kotlin.math.MathKt;

/** Obfuscated alias of Kotlin's {@code Float.roundToInt()}. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
