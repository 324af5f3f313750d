package androidx.lifecycle;

import org.json.JSONObject;

import settings.SettingsData;
import settings.SettingsTransform;
import support.SharedHandler;

/**
 * Stand-in for the crash reporting SDK's default settings transform (not served here), used for an
 * unknown settings version: version 0 settings cached for an hour from the clock's current time.
 */
public final class W_2 implements SettingsTransform {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData parse(SharedHandler clock, JSONObject json) {
        return new SettingsData(0, 3600, clock.currentTimeMillis() + 3600 * 1000L);
    }
}
