package support;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsTransform;

/**
 * Stand-in for the crash reporting SDK's clock and its settings transform for settings version 3
 * (not served here): the settings carry their version and cache duration (default one hour) and
 * expire that long after the clock's current time.
 */
public final class SharedHandler implements SettingsTransform {
    public final int kind;

    public SharedHandler(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public SettingsData parse(SharedHandler clock, JSONObject json) {
        // Reads only the version, cache duration and expiry; the SDK's transform also reads
        // session and feature-flag settings.
        int cacheDuration = json.optInt("cache_duration", 3600);
        return new SettingsData(json.optInt("settings_version", 0), cacheDuration,
                clock.currentTimeMillis() + cacheDuration * 1000L);
    }
}
