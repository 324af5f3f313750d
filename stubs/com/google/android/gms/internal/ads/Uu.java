package com.google.android.gms.internal.ads;

import futures.FutureResult;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class Uu implements FutureResult {
    public static final Uu G = new Uu();
}
