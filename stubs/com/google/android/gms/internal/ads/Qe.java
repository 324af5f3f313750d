package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class Qe {
    public Ln B0 = new Ln();

    public Qe(Oe component, Rh rh, Wh wh, Xg xg, Fs fs, Ap request, qp listener) {
    }

    public Ag e() {
        return new Ag();
    }

    public Qe d() {
        return this;
    }
}
