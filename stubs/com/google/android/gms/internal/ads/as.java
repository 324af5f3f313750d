package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class as implements Callable {
    public as(Object owner, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
