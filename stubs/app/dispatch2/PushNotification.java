package app.dispatch2;

/**
 * Stand-in for the notification part of a push message (Firebase Messaging's
 * RemoteMessage.Notification, not served here).
 */
public final class PushNotification {
    public final String title;
    public final String body;
    public final String clickAction;

    public PushNotification(String title, String body, String clickAction) {
        this.title = title;
        this.body = body;
        this.clickAction = clickAction;
    }
}
