package signals;

import android.os.Bundle;

/** Stand-in for the mobile ads SDK's query-info request (the SDK is not served here). */
public final class Playable {
    public String requestId;
    public String detailedRequestJson;
    public String plainRequestJson;
    public Bundle extras;
}
