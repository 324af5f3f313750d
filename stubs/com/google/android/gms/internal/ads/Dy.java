package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class Dy {
    public int G() {
        return 0;
    }

    public zzgtp B() {
        return zzgtp.UNKNOWN_PREFIX;
    }

    public int y() {
        return 0;
    }

    public Dy z() {
        return this;
    }

    public String C() {
        return "";
    }
}
