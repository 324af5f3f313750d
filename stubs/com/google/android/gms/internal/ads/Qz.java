package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK internal value type that the app's helpers only null-check. */
public class Qz {
}
