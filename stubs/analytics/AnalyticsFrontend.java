package analytics;

import android.os.Bundle;

/** Stand-in for the analytics SDK's event front end (not served here): events go nowhere. */
public final class AnalyticsFrontend {
    public Object service;

    public void logEventInternal(String origin, String name, Bundle params, boolean immediate,
            boolean checkConsent, long timestampMs) {
    }
}
