package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class Lp {
    public Hp d;
    public Executor b;
    public Pq g;
    public Hp e;

    public Ye b(Jp request) {
        return new Ye();
    }
}
