package I;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Obfuscated alias of {@link NotificationCompat.Builder} written through its fields: v is the
 * notification (icon, sound), m the group, p the category, j the priority, e the title, f the
 * text, g the content intent, n the group summary flag; a() builds it through the real builder.
 */
public final class s_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public final Notification v = new Notification();
    public String m;
    public String p;
    public int j;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public boolean n;
    private q_2 style;
    private int flags;
    private int defaults;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public void f(q_2 style) {
        this.style = style;
    }

    /** Sets or clears one Notification flag (FLAG_AUTO_CANCEL 16, FLAG_ONLY_ALERT_ONCE 8). */
    public void d(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void c(int defaults) {
        this.defaults = defaults;
    }

    /**
     * Only v's icon and sound are read, and the style passes on only its big text;
     * NotificationCompat.Builder instead builds from the Notification it holds, so other fields
     * set there reach the result.
     */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(v.icon)
                .setGroup(m)
                .setCategory(p)
                .setPriority(j)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setGroupSummary(n)
                .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setDefaults(defaults);
        if (v.sound != null) {
            builder.setSound(v.sound);
        }
        if (style != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.H));
        }
        return builder.build();
    }
}
