package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's bundled protobuf writer: the encoded size of an unsigned varint. */
public final class yz {
    private yz() {
    }

    public static int d0(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
