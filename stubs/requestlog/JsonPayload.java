package requestlog;

import android.util.JsonWriter;

import java.io.IOException;

/** Stand-in for the ads SDK's request log payload contract (not served here). */
public interface JsonPayload {
    void writeParams(JsonWriter writer) throws IOException;
}
