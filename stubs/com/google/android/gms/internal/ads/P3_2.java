package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class P3_2 {
    public long flags;

    public static Fz Y() {
        return new Fz();
    }

    public static void J(P3_2 signals, long flag) {
        signals.flags |= flag;
    }

    public static P3_2 t0(byte[] bytes, Bz registry) throws zzgyg {
        if (bytes == null) {
            throw new zzgyg("No signal bytes");
        }
        return new P3_2();
    }
}
