package app.analytics.model;

import java.io.IOException;
import java.util.Map;

/** Stand-in for the analytics SDK's network response callback (not served here). */
public interface ResponseCallback {
    void reportResponse(String type, int status, IOException error, byte[] body, Map headers);
}
