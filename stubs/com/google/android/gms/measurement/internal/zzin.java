package com.google.android.gms.measurement.internal;

/** Stand-in for the analytics SDK's consent types (not served here). */
public final class zzin {
    public enum zza {
        ANALYTICS_STORAGE
    }
}
