package com.google.android.gms.internal.ads;

import android.os.Parcel;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class f5_2 {
    public static void c(Parcel data, Object value) {
    }

    public static Object a(Parcel reply, Object creator) {
        return null;
    }
}
