package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public interface B1_2 {
    long B(int index);

    int a();

    List d(long timeUs);
}
