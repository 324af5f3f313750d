package analytics;

/** Stand-in for a flag of the analytics SDK's configuration (not served here): a default value. */
public final class ConfigFlag {
    public final long defaultValue;

    public ConfigFlag(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
