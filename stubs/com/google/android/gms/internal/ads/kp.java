package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class kp {
    public Object j;
    public jp d;
    public Pq h;
    public Hp e;
    public Executor b;

    public Qe b(hp request) {
        return new Qe(null, null, null, null, null, null, null);
    }
}
