package com.google.android.gms.measurement.internal;

/** Stand-in for the analytics SDK's consent states (not served here). */
public enum zzim {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
