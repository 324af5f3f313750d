package com.google.android.gms.internal.ads;

/** Stand-in for an internal callback contract of the mobile ads SDK (not served here); it declares no member the app calls. */
public interface hs {
}
