package com.google.android.gms.internal.auth;

/** Obfuscated alias of a compiler string-building helper: a builder holding the parts joined. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
