package timing;

/** Stand-in for Play services' call timing listener (not served here). */
public interface TimingListener {
    void recordElapsed(int metricId, long startTimeMs);

    void recordMetric(int metricId, long startTimeMs, String errorMessage);
}
