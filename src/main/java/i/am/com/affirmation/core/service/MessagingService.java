/*
 * Turns each incoming push message into a system notification. Click action, url, title and
 * message are each read from the message's notification part or its data map and default to ""
 * when absent. A non-blank click action picks an intent limited to this app's package; otherwise
 * the intent opens MainActivity. Posting needs POST_NOTIFICATIONS on API 33 and up and needs
 * notifications to be enabled. On API 26 and up the channel is created first when missing, and any
 * exception while posting is printed and swallowed.
 */
package i.am.com.affirmation.core.service;

import app.dispatch2.PushMessage;
import app.dispatch2.PushNotification;

import compat.ExpandedTextStyle;
import compat.NotificationBuilder;
import compat.NotificationChannelHelper;
import compat.NotificationsEnabledChecker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.text.StringsKt;

public final class MessagingService extends FirebaseMessagingService
{
    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
        // getNotification can return null, so every field read from it has a null branch and then
        // a "" default.
        PushNotification notification = remoteMessage.getNotification();
        String str;
        if (notification != null) {
            str = notification.clickAction;
        } else {
            str = null;
        }
        String fallback = "";
        if (str == null) {
            str = "";
        }
        // The data payload is read as an ArrayMap; a missing url or message key leaves "".
        String str2 = (String)((ArrayMap) remoteMessage.getData()).get("url");
        if (str2 == null) {
            str2 = "";
        }
        PushNotification notification2 = remoteMessage.getNotification();
        String title;
        if (notification2 != null) {
            title = notification2.title;
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        String   str5 = (String)((ArrayMap) remoteMessage.getData()).get("message");
        if (str5 == null) {
            str5 = "";
        }
        // The data payload's message is preferred. When it is blank, the notification body
        // is used, or "" if there is none.
        if (StringsKt.isBlank(str5)) {
            PushNotification notification3 = remoteMessage.getNotification();
            String body;
            if (notification3 != null) {
                body = notification3.body;
            } else {
                body = null;
            }
            str5 = body != null ? body : fallback;
        }
        boolean actionBlank = StringsKt.isBlank(str);
        Intent intent;
        // A non-blank click action such as "OPEN" becomes new Intent("OPEN") with setPackage, so
        // only this app's components can match it; a blank one falls back to an explicit
        // MainActivity intent.
        if (!actionBlank) {
            intent = new Intent(str).setPackage(getPackageName());
        } else {
            intent = AppUtilKt.createIntent(this, Reflection.getOrCreateKotlinClass(MainActivity.class));
        }
        Intrinsics.checkNotNull((Object) intent);
        // The url extra is attached only when it is not blank.
        if (!StringsKt.isBlank(str2)) {
            intent.putExtra("url", str2);
        }
        // The request code is the current time truncated to int, which can be negative. A new code
        // per message keeps each PendingIntent separate, so the update flag does not overwrite the
        // url extra of an earlier notification.
        int requestCode = (int) System.currentTimeMillis();
        int i = Build.VERSION.SDK_INT;
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23 on
        PendingIntent activity = PendingIntent.getActivity(this, requestCode, intent, i < 23 ? 134217728 : 201326592);
        Intrinsics.checkNotNull((Object) activity);
        // Below API 33 the permission check is skipped; 0 is PackageManager.PERMISSION_GRANTED.
        if (i < 33 || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            try {
                NotificationsEnabledChecker notificationsEnabledChecker = new NotificationsEnabledChecker(this);
                NotificationManager b = notificationsEnabledChecker.notificationManager;
                if (notificationsEnabledChecker.areNotificationsEnabled()) {
                    // m is the channel id used both for the channel lookup and for the builder, so
                    // the notification is posted to that channel.
                    String m = getString(2132017536);
                    if (i >= 26) {
                        // When a channel named new_default_channel exists,
                        // deleteNotificationChannel is called before the app channel is checked.
                        if ((i >= 26 ? NotificationChannelHelper.getNotificationChannel(b, "new_default_channel") : null) != null && i >= 26) {
                            NotificationChannelHelper.deleteNotificationChannel(b);
                        }
                        // The channel is built and registered only when the lookup for m returns
                        // null; an existing channel is left as it is.
                        if ((i >= 26 ? NotificationChannelHelper.getNotificationChannel(b, m) : null) == null) {
                            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                            AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                            int sdk = Build.VERSION.SDK_INT;
                            NotificationChannel notificationChannel;
                            if (sdk < 26) {
                                notificationChannel = null;
                            } else {
                                notificationChannel = NotificationChannelHelper.newNotificationChannel(4, m, "Basic");
                                NotificationChannelHelper.setDescription(notificationChannel);
                                NotificationChannelHelper.setGroup(notificationChannel);
                                NotificationChannelHelper.setShowBadge(notificationChannel);
                                NotificationChannelHelper.setSound(notificationChannel, uri, attributes);
                                NotificationChannelHelper.enableLights(notificationChannel, true);
                                NotificationChannelHelper.setLightColor(notificationChannel);
                                NotificationChannelHelper.setVibrationPattern(notificationChannel);
                                NotificationChannelHelper.enableVibration(notificationChannel, true);
                            }
                            if (sdk >= 26) {
                                NotificationChannelHelper.createNotificationChannel(b, notificationChannel);
                            }
                        }
                    }
                    NotificationBuilder builder = new NotificationBuilder(this, m);
                    // A blank title is replaced by a string resource, so the
                    // notification always has a title.
                    builder.contentTitle = NotificationBuilder.limitLength(StringsKt.isBlank(title) ? getString(2132017195) : title);
                    builder.contentText = NotificationBuilder.limitLength(str5);
                    ExpandedTextStyle bigTextStyle = new ExpandedTextStyle(2);
                    bigTextStyle.bigText = NotificationBuilder.limitLength(str5);
                    builder.setStyle(bigTextStyle);
                    builder.contentIntent = activity;
                    builder.notification.tickerText = NotificationBuilder.limitLength(str5);
                    builder.setFlag(16, true);
                    builder.setDefaults(-1);
                    builder.priority = 1;
                    builder.notification.icon = 2131230970;
                    builder.color = AppUtilKt.getColorCompat(this, 2131100441);
                    // The notification id is also taken from the clock, so each message posts its
                    // own notification instead of replacing the previous one.
                    notificationsEnabledChecker.notify(null, (int) System.currentTimeMillis(), builder.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Only checks that the token is not null; it is not stored or sent anywhere.
        Intrinsics.checkNotNullParameter((Object) token, "token");
    }
}
