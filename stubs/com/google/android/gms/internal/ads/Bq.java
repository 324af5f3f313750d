package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class Bq {
    public static final byte[] d = new byte[0];

    /** Wraps a load failure into the SDK's error object; the caller names the error type. */
    @SuppressWarnings("unchecked")
    public static <T> T v(Throwable error, Object requestInfo) {
        throw new UnsupportedOperationException("The ads SDK is not available", error);
    }

    @SuppressWarnings("unchecked")
    public static <T> T g0(Object future, Object transform, Object executor) {
        return (T) Uu.G;
    }
}
