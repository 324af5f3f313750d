package com.google.android.gms.internal.auth;

/** Obfuscated alias of a compiler-outlined string concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
