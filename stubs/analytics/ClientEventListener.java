package analytics;

import android.os.Bundle;

/** Stand-in for the analytics SDK's client event callback (not served here). */
public interface ClientEventListener {
    void onClientEvent(String eventName, String message, Bundle params);
}
