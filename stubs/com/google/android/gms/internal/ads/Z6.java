package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class Z6 {
    private final Object defaultValue;

    public Z6(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The flag's value: without the SDK's flag service it is the default. */
    public Object s() {
        return defaultValue;
    }
}
