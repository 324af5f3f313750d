package com.google.android.gms.measurement.internal;

import app.analytics.model.ConditionalUserProperty;
import app.analytics.model.ConsentSettings;

/**
 * Stand-in for the analytics SDK's measurement service (not served here): nothing is granted and
 * there is no app instance.
 */
public final class b_2 {
    public static void q(Object component) {
    }

    public ConsentSettings I(String appId) {
        return new ConsentSettings();
    }

    /** A network response to an upload; nothing is uploaded here, so it is only logged. */
    public void x(String appId, int status, java.io.IOException error, byte[] body, java.util.Map headers) {
        android.util.Log.d("Analytics", "upload response " + status + " for " + appId);
    }

    public Logger j() {
        return new Logger();
    }

    public Instance d(ConditionalUserProperty property) {
        return new Instance();
    }

    public static final class Logger {
        public final Level T = new Level();
    }

    public static final class Level {
        public void g(String message) {
            android.util.Log.w("Analytics", message);
        }
    }

    public static final class Instance {
        public String g() {
            return null;
        }
    }
}
