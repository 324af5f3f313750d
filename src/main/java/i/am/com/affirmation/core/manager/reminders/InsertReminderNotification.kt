/*
 * Schedules or cancels the alarm for one changed reminder. On API 26 and up, it also rebuilds the
 * reminder's notification channel when the sound or the categories differ. The input is a (new,
 * old) pair of the shape PairWithOld produces, where old is null for a reminder with no earlier
 * version. The result is the same pair, with the new reminder's isStart set to whether an alarm
 * was scheduled. An unchanged reminder whose pending intent still exists is returned as it is, and
 * its alarm is not touched.
 */
package i.am.com.affirmation.core.manager.reminders

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.Settings
import I.A_2
import I.l_2
import U9.k
import i.am.com.affirmation.domain.data.entity.category.Category
import java.util.Calendar
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.AlarmEventType
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import app.reminder.ReminderForDay
import app.reminder.copy
import reminder.scheduling.ReminderScheduler

internal class InsertReminderNotification(@JvmField val remindersManager: RemindersManagerImpl) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val pair = p0 as Pair<ReminderForDay, ReminderForDay?>
        val alarm = remindersManager
        val newItem = pair.first
        val oldItem = pair.second
        val context = alarm.app
        // If the next alarm time cannot be computed, the reminder comes back with isStart false,
        // and no alarm is scheduled or cancelled.
        val event = try {
            AlarmEventType.Reminders(newItem.id, ReminderScheduler.nextAlarmTime(newItem, Calendar.getInstance()))
        } catch (e: Throwable) {
            return Pair(newItem.copy(isStart = false), oldItem)
        }

        // FLAG_NO_CREATE only looks up an existing intent, so a non-null result means an identical
        // reminder already has its alarm and needs no work. A lookup that throws leaves the intent
        // null, and the reminder is processed in full.
        if (newItem == oldItem) {
            var pendingIntent: PendingIntent? = null
            try {
                pendingIntent = alarm.createPendingIntent(event, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            }
            catch (e: Exception) { }
            if (pendingIntent != null) {
                return Pair(newItem, oldItem)
            }
        }

        val sound = newItem.sound

        // When an existing reminder changes its sound, the alarm for its event is cancelled first;
        // a reminder with no old version skips this step.
        if (oldItem?.sound != sound && oldItem != null)
        {
            alarm.cancelAlarm(event)
        }

        val categories = newItem.categories

        // The channel is set up only when the sound or the category set differs from the old
        // reminder.
        if (sound != oldItem?.sound || categories != oldItem?.categories) {
            // WITHOUT_SOUND gives no URI and SYSTEM_DEFAULT gives the system default notification
            // sound. Every other sound gives an android.resource URI built from the package name
            // and the raw resource id.
            val notificationUri: Uri? = when (sound) {
                ReminderSound.WITHOUT_SOUND -> null

                ReminderSound.SYSTEM_DEFAULT -> Settings.System.DEFAULT_NOTIFICATION_URI

                else ->
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/"
                            + when (sound) {

                        ReminderSound.WITHOUT_SOUND -> -1

                        ReminderSound.SYSTEM_DEFAULT -> 0
                        ReminderSound.ACME_SIREN -> R.raw.acme_siren
                        ReminderSound.CHIMES -> R.raw.chimes
                        ReminderSound.COIN -> R.raw.coin
                        ReminderSound.CORRECT -> R.raw.correct
                        ReminderSound.DOMINO -> R.raw.domino
                        ReminderSound.DROP -> R.raw.drop
                        ReminderSound.DRUMS -> R.raw.drums
                        ReminderSound.FROG -> R.raw.frog
                        ReminderSound.GALAXY -> R.raw.galaxy
                        ReminderSound.MAGIC_WAND -> R.raw.magic_wand
                        ReminderSound.MESSENGER -> R.raw.messenger
                        ReminderSound.POSITIVE -> R.raw.positive
                        ReminderSound.SPACESHIP -> R.raw.spaceship
                        ReminderSound.TADA -> R.raw.tada
                        ReminderSound.VIDEO_GAME -> R.raw.video_game
                    }
                    )
            }

            val noti = A_2(context)
            val channelId = ReminderScheduler.getChannelId(newItem)
            // Channel name: the sorted categories joined by ", "
            val selectDesc = k.X(k.e0(categories, compareBy<Category> { it.name }), ", ", null, null,
                    CategoryNameSelector, 30)
            // The audio attributes stay null whenever the URI is null, which happens only for
            // WITHOUT_SOUND.
            val audioAttributes = if (notificationUri == null) null else Notification.AUDIO_ATTRIBUTES_DEFAULT

            var channel: NotificationChannel? = null

            // Notification channels exist only from API 26 (O). Below that level the channel stays
            // null and none of the l_2 calls run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = l_2.b(NotificationManager.IMPORTANCE_HIGH, channelId, selectDesc)
                l_2.i(channel)
                l_2.j(channel)
                l_2.o(channel)
                l_2.p(channel, notificationUri, audioAttributes)
                l_2.e(channel, true)
                l_2.l(channel)
                l_2.r(channel)
                l_2.f(channel, false)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                l_2.c(noti.b, channel)
            }

        }

        // The alarm is scheduled only when the reminder is enabled and A_2(context).a() returns
        // true; otherwise any alarm for this event is cancelled.
        val isEnabledAfterSelectTime = newItem.isEnable && A_2(context).a()

        if (isEnabledAfterSelectTime) {
            alarm.scheduleAlarm(event)
        }
        else {
            alarm.cancelAlarm(event)
        }


        // isStart mirrors the scheduling decision made just above.
        return Pair(newItem.copy(isStart = isEnabledAfterSelectTime), oldItem)
    }
}
