package storage;

import org.json.JSONObject;

/** Stand-in for the crash reporter's internal settings read from its cached JSON. */
public final class JsonMapper {
    public final JSONObject json;

    private JsonMapper(JSONObject json) {
        this.json = json;
    }

    public static JsonMapper fromJson(JSONObject json) {
        return new JsonMapper(json);
    }
}
