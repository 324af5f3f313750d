package app.dispatch2;

import android.os.Bundle;

import androidx.collection.ArrayMap;

/**
 * Stand-in for the push message type (Firebase Messaging's RemoteMessage, not served here). Read
 * from the message's extras: keys starting with "gcm.notification." make up the notification part,
 * every other key that is not reserved ("gcm.", "google.", "from", "collapse_key") is payload
 * data.
 */
public final class PushMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }

    public ArrayMap<String, String> getData() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // A "message_type" key passes into the data here, unlike Firebase Messaging's
            // RemoteMessage, which leaves it out.
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")
                    && !key.equals("from") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public PushNotification getNotification() {
        for (String key : extras.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new PushNotification(extras.getString(NOTIFICATION_PREFIX + "title"),
                        extras.getString(NOTIFICATION_PREFIX + "body"),
                        extras.getString(NOTIFICATION_PREFIX + "click_action"));
            }
        }
        return null;
    }
}
