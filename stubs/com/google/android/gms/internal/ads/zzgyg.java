package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class zzgyg extends IOException {
    public zzgyg(String message) {
        super(message);
    }
}
