package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

/** Stand-in for the ad SDK's overlay controller (not served here): b0 = close reason, G = its activity. */
public final class b_2 {
    public int b0;
    public final Activity G;

    public b_2(Activity activity) {
        this.G = activity;
    }
}
