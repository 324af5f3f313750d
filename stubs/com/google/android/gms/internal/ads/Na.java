package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's internal logger (the SDK is not available here): verbose lines go to logcat. */
public final class Na {
    private Na() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
