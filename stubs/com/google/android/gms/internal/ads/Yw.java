package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class Yw {
    private final byte[] bytes;

    private Yw(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Yw a(int keyId) {
        return new Yw(new byte[] {0, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId});
    }

    public static Yw b(int keyId) {
        return new Yw(new byte[] {1, (byte) (keyId >>> 24), (byte) (keyId >>> 16), (byte) (keyId >>> 8), (byte) keyId});
    }

    public byte[] b() {
        return bytes;
    }
}
