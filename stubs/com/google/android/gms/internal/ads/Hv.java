package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class Hv {
    public final String message;
    public final int code;

    public Hv(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
