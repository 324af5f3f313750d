package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class eh {
    /** Hands a load failure to the SDK's listener; there is none without the SDK. */
    public void Q(Object error) {
    }
}
