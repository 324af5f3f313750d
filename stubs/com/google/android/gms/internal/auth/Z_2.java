package com.google.android.gms.internal.auth;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Obfuscated alias of small compiler helpers: {@code b} converts a dimension (unit, value) to pixels with
 * {@link TypedValue#applyDimension}, {@code d} folds a string into a hash code, the others build strings.
 */
public final class Z_2 {
    private Z_2() {
    }

    public static int b(int unit, float value) {
        return (int) TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static int b(int unit, int value) {
        return b(unit, (float) value);
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }

    public static String g(String first, String second) {
        return first + second;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    public static String j(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }
}
