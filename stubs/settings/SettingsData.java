package settings;

/**
 * Stand-in for the crash reporting SDK's settings (not served here): the settings version, how
 * long they may be cached and when they expire.
 */
public final class SettingsData {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public SettingsData(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
