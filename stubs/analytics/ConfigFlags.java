package analytics;

/** Stand-in for the analytics SDK's configuration flags (not served here). */
public final class ConfigFlags {
    /** How long a cached event stays valid, in milliseconds. */
    public static final ConfigFlag CACHED_EVENT_EXPIRY = new ConfigFlag(6 * 60 * 60 * 1000L);
}
