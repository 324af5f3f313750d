package metrics;

import android.util.Log;

/**
 * Stand-in for Play services' client metrics host (not served here): its tracker logs each call's
 * duration and outcome instead of uploading it.
 */
public class MetricsHost {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public void recordSuccess(int metricId, long durationMs) {
            Log.d("MetricsHost", "call " + metricId + " took " + durationMs + " ms");
        }

        public void recordFailure(int metricId, long durationMs, String resultName, String statusName, String errorMessage) {
            Log.d("MetricsHost", "call " + metricId + " failed after " + durationMs + " ms: " + errorMessage);
        }
    }
}
