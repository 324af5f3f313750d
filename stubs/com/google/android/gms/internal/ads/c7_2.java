package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class c7_2 {
    public static final Z6 u5 = new Z6(Boolean.FALSE);
    public static final Z6 M0 = new Z6(Boolean.FALSE);
    public static final Z6 n9 = new Z6(Boolean.FALSE);
    public static final Z6 o9 = new Z6(Integer.valueOf(0));
    public static final Z6 l7 = new Z6(Boolean.FALSE);
    public static final Z6 M7 = new Z6(Boolean.FALSE);
    public static final Z6 q7 = new Z6(Boolean.FALSE);
    public static final Z6 La = new Z6(Boolean.FALSE);

    public static void a(Context context) {
    }
}
