package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.e0_2;

/**
 * Stand-in for the analytics service (Firebase Analytics), which is not served here. Its client
 * field {@code a} is the measurement client the app hands its events to; one shared instance.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * Events handed to this client stay in memory and Logcat; Firebase Analytics uploads logged
     * events.
     */
    public final e0_2 a = new e0_2();

    public static synchronized FirebaseAnalytics getShared() {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
