package config;

import org.json.JSONObject;

/**
 * Stand-in for a remote configuration SDK's active experiment entry (not served here): the entry's
 * id and variant as the JSON gives them.
 */
public final class ConfigEntry {
    public final String experimentId;
    public final String variantId;

    public ConfigEntry(JSONObject json) {
        this.experimentId = json.optString("experimentId");
        this.variantId = json.optString("variantId");
    }
}
