package com.google.android.gms.internal.ads;

import java.util.Arrays;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class lz {
    private final byte[] bytes;

    private lz(byte[] bytes) {
        this.bytes = bytes;
    }

    public static lz a(byte[] bytes) {
        return new lz(bytes.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lz && Arrays.equals(bytes, ((lz) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
