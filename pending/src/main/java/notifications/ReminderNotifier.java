package notifications;

import alarm.AlarmTask;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import i.am.com.affirmation.broadcast_receiver.AlarmEventReceiver;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.animation2.EnumSwitchMaps;

import app.notify.model.Notify;

/**
 * Alarm task that posts the reminder's notification and, on API 24 and up, a second notification
 * carrying the same group key.
 */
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
        AlarmEventReceiver alarmEventReceiver = this.p_receiver;
        Intrinsics.checkNotNullParameter(alarmEventReceiver, "this$0");
        Context context = this.p_context;
        Intrinsics.checkNotNullParameter(context, "$this_onReceive");
        Notify reminder = this.p_reminder;
        Intrinsics.checkNotNullParameter(reminder, "$it");
        // Any result other than 0 from this check ends the run before anything is built or posted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            // Permission is not granted
            return;
        }

        NotificationManagerCompat notificationsManager = NotificationManagerCompat.from(context);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, reminder.channelId);
        Notification notification = notificationBuilder.mNotification;
        notificationBuilder.setGroup(reminder.groupKey);
        notificationBuilder.setCategory("reminder");
        notificationBuilder.setPriority(1);
        notification.icon = 2131230970;
        notificationBuilder.setContentTitle(context.getString(2132017195));
        notificationBuilder.setContentText(reminder.message);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle().bigText(reminder.message);
        notificationBuilder.setStyle(bigText);

        Uri sound;
        // Switch-map position 1 gives a silent notification and 2 the system default notification
        // sound. Every other position is played from a raw resource bundled with the app.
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
                        // An ordinal the switch map does not cover throws here rather than posting
                        // with no sound chosen.
                        throw new NoWhenBranchMatchedException();
                }
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResId);
                Intrinsics.checkNotNullExpressionValue(sound, "parse(...)");
                break;
        }
        notification.sound = sound;
        notification.audioStreamType = -1;
        notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();

        // The reminder message travels as an extra so MainActivity receives the text the
        // notification showed.
        Intent contentIntent = AppUtilKt.createIntent(context, Reflection.getOrCreateKotlinClass(MainActivity.class)).putExtra("affirmation_was_opened_extra", reminder.message);
        int sdkInt = Build.VERSION.SDK_INT;
        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23 on
        int pendingIntentFlags = (sdkInt < 23) ? 134217728 : 201326592;
        // notifyId is the request code, so each reminder keeps its own PendingIntent. With
        // FLAG_UPDATE_CURRENT, a repeat of the same id replaces the old message extra.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, reminder.notifyId, contentIntent, pendingIntentFlags));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setDefaults(4);

        Notification built = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        // Posted under the pair (tag, notifyId). Posting again with the same pair takes that slot
        // instead of adding a notification.
        notificationsManager.notify(reminder.tag, reminder.notifyId, built);

        // Second notification in the same group, API 24 and up
        if (sdkInt >= 24) {
            // Uses groupNotifyId under the same tag. It must differ from notifyId, or the two
            // notifications would share one (tag, id) slot.
            NotificationCompat.Builder groupBuilder = new NotificationCompat.Builder(context, reminder.channelId);
            groupBuilder.setPriority(-2);
            // Category and group key match the reminder notification so both join the same group.
            groupBuilder.setCategory("reminder");
            groupBuilder.mNotification.icon = 2131230970;
            groupBuilder.setOnlyAlertOnce(true);
            groupBuilder.setGroupSummary(true);
            groupBuilder.setGroup(reminder.groupKey);

            Notification groupNotification = groupBuilder.build();
            Intrinsics.checkNotNullExpressionValue(groupNotification, "build(...)");
            notificationsManager.notify(reminder.tag, reminder.groupNotifyId, groupNotification);
        }

    }
}
