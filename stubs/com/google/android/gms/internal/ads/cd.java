package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public final class cd {
    public static final Executor g = Runnable::run;
}
