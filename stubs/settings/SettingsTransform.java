package settings;

import org.json.JSONException;
import org.json.JSONObject;

import support.SharedHandler;

/** Stand-in for the crash reporting SDK's settings JSON transform (not served here). */
public interface SettingsTransform {
    SettingsData parse(SharedHandler clock, JSONObject json) throws JSONException;
}
