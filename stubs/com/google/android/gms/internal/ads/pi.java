package com.google.android.gms.internal.ads;

import R3.q_2;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name: a query-info callback that hears nothing without the SDK.
 */
public class pi implements rA {
    public void o1(q_2 info) {
    }

    @Override
    public void l1(Hv error) {
    }
}
