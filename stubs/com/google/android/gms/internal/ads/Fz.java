package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class Fz {
    public Object G = new P3_2();

    public void d() {
    }

    public Object b() {
        return G;
    }
}
