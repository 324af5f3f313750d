package maths;

/** Obfuscated alias of {@link Math#round(float)}. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int round(float value) {
        return Math.round(value);
    }
}
