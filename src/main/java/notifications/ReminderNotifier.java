/*
 * When run, posts a reminder notification built entirely from the captured Notify. After a
 * permission check it fills a builder with the reminder's channel, group key and message, and
 * picks the sound from reminder.sound. It also attaches a PendingIntent that opens MainActivity
 * with the message as an extra. On API 24 and above it then posts a second notification, which
 * carries no message, under the same group key with groupNotifyId.
 */
package notifications;

import I.A_2;
import I.q_2;
import I.r_2;
import I.s_2;

import J.g_2;

import alarm.AlarmTask;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import i.am.com.affirmation.broadcast_receiver.AlarmEventReceiver;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.animation2.EnumSwitchMaps;

import app.notify.model.Notify;

public final class ReminderNotifier implements AlarmTask {
    public final AlarmEventReceiver p_receiver;
    public final Context p_context;
    public final Notify p_reminder;

    public ReminderNotifier(
            AlarmEventReceiver alarmEventReceiver,
            Context context,
            Notify reminder) {
        this.p_receiver = alarmEventReceiver;
        this.p_context = context;
        this.p_reminder = reminder;
    }

    @Override
    public final void run() {
        // All three captured values are checked first; if any is null, run throws before any
        // notification work.
        AlarmEventReceiver alarmEventReceiver = this.p_receiver;
        Intrinsics.checkNotNullParameter(alarmEventReceiver, "this$0");
        Context context = this.p_context;
        Intrinsics.checkNotNullParameter(context, "$this_onReceive");
        Notify reminder = this.p_reminder;
        Intrinsics.checkNotNullParameter(reminder, "$it");

        // A non-zero result returns at once, so neither the main notification nor the group
        // notification is posted.
        if (g_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            // Permission is not granted
            return;
        }

        A_2 notificationsManager = new A_2(context);

        s_2 notificationBuilder = new s_2(context, reminder.channelId);
        // notification is the builder's own v object, not a copy, so the icon and sound fields set
        // on it here land on the same object the builder holds.
        Notification notification = notificationBuilder.v;
        notificationBuilder.m = reminder.groupKey;
        notificationBuilder.p = "reminder";
        notificationBuilder.j = 1;
        notification.icon = 2131230970;
        notificationBuilder.e = s_2.b(AppUtilKt.getString(context, 2132017195));
        notificationBuilder.f = s_2.b(reminder.message);

        q_2 bigText = new q_2(2);
        bigText.H = s_2.b(reminder.message);
        notificationBuilder.f(bigText);

        Uri sound;
        // EnumSwitchMaps turns the enum ordinal into a case number: case 1 leaves sound null, case
        // 2 uses the system default notification sound, and all other cases go to the inner
        // switch.
        switch (EnumSwitchMaps.$SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound[reminder.sound.ordinal()]) {
            case 1:
                sound = null;
                break;
            case 2:
                sound = Settings.System.DEFAULT_NOTIFICATION_URI;
                break;
            default:
                // Bundled sounds are addressed by their raw resource id
                int soundResId;
                // Re-reads the same case number; only 3 to 17 yield an id, and anything else
                // throws NoWhenBranchMatchedException, ending run with nothing posted.
                switch (EnumSwitchMaps.$SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound[reminder.sound.ordinal()]) {
                    case 1:
                        soundResId = -1;
                        break;
                    case 2:
                        soundResId = 0;
                        break;
                    case 3:
                        soundResId = 2131951616;
                        break;
                    case 4:
                        soundResId = 2131951625;
                        break;
                    case 5:
                        soundResId = 2131951626;
                        break;
                    case 6:
                        soundResId = 2131951629;
                        break;
                    case 7:
                        soundResId = 2131951630;
                        break;
                    case 8:
                        soundResId = 2131951631;
                        break;
                    case 9:
                        soundResId = 2131951632;
                        break;
                    case 10:
                        soundResId = 2131951635;
                        break;
                    case 11:
                        soundResId = 2131951636;
                        break;
                    case 12:
                        soundResId = 2131951637;
                        break;
                    case 13:
                        soundResId = 2131951638;
                        break;
                    case 14:
                        soundResId = 2131951639;
                        break;
                    case 15:
                        soundResId = 2131951640;
                        break;
                    case 16:
                        soundResId = 2131951641;
                        break;
                    case 17:
                        soundResId = 2131951643;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResId);
                Intrinsics.checkNotNullExpressionValue(sound, "parse(...)");
                break;
        }
        notification.sound = sound;
        // -1 is Notification.STREAM_DEFAULT, so no specific legacy audio stream is requested.
        notification.audioStreamType = -1;
        notification.audioAttributes = r_2.a(r_2.d(r_2.c(r_2.b(), 4), 5));

        Intent contentIntent = AppUtilKt.createIntent(context, Reflection.getOrCreateKotlinClass(MainActivity.class)).putExtra("affirmation_was_opened_extra", reminder.message);
        // Read once and reused both for the PendingIntent flags and for the API 24 check below.
        int sdkInt = Build.VERSION.SDK_INT;
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23 on
        int pendingIntentFlags = (sdkInt < 23) ? 134217728 : 201326592;
        // The request code is reminder.notifyId, so each reminder id gets its own PendingIntent.
        // When one for the same id already exists, the update-current flag replaces its extras, so
        // the extra holds the latest message.
        notificationBuilder.g = PendingIntent.getActivity(context, reminder.notifyId, contentIntent, pendingIntentFlags);
        notificationBuilder.d(16, true);
        notificationBuilder.c(4);

        Notification built = notificationBuilder.a();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        // Posted under reminder.tag and reminder.notifyId; the group notification below reuses the
        // same tag but uses groupNotifyId.
        notificationsManager.b(reminder.tag, reminder.notifyId, built);

        // Second notification in the same group, API 24 and up
        if (sdkInt >= 24) {
            // Uses its own builder on the same channel and sets no e, f or g field. It shares the
            // icon resource, p value and groupKey with the first notification and sets n to true.
            s_2 groupBuilder = new s_2(context, reminder.channelId);
            groupBuilder.j = -2;
            groupBuilder.p = "reminder";
            groupBuilder.v.icon = 2131230970;
            groupBuilder.d(8, true);
            groupBuilder.n = true;
            groupBuilder.m = reminder.groupKey;

            Notification groupNotification = groupBuilder.a();
            Intrinsics.checkNotNullExpressionValue(groupNotification, "build(...)");
            notificationsManager.b(reminder.tag, reminder.groupNotifyId, groupNotification);
        }

    }
}
