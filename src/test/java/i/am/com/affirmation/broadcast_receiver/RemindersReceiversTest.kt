/*
 * Drives the reminder alarm and the boot broadcast end to end under Robolectric, with the app's
 * own receivers, managers and database. A reminder is saved through the reminder manager, and
 * saving schedules an alarm. The first test then fires that alarm one round at a time, as the
 * system would, and checks each posted notification and the next alarm. The second test clears
 * every alarm and expects the boot broadcast to schedule them again. Room's invalidation service
 * is registered before each test, and notifications are allowed, so posting and database access
 * behave as they do on a device.
 */
package i.am.com.affirmation.broadcast_receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.reminder.ReminderForDay
import app.widget2.ManagerFactory
import dao.FormWriter
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import i.am.com.affirmation.testing.await
import i.am.com.affirmation.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The reminder alarm and the boot broadcast, through the real receivers, managers and database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RemindersReceiversTest {
    /**
     * Registers Room's invalidation service in the shadow application, so a database these tests
     * open is handed a real binder.
     */
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private val app = RuntimeEnvironment.getApplication() as App
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val alarms = shadowOf(alarmManager)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * This is a getter, so each access builds a new reminder manager from the current
     * ComponentProvider.
     */
    private val reminders get() = (ComponentProvider.instance.manager.value as ManagerFactory).createReminderManager()

    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** An enabled hourly reminder of every day with the CALM texts, saved the way the edit screen saves it. */
    private fun saveReminder(): ReminderForDay {
        // Fails at once with a NullPointerException if the shipped category list has no CALM
        // entry.
        val calm = ComponentProvider.instance.dataRepository.local.repository.getCategory(CategoryType.CALM)!!
        val reminder = ReminderForDay(setOf(calm), 24, 0, 24, DayOfWeek.values().toSet(), ReminderSound.WITHOUT_SOUND,
            true, false, -1, 0, 0L, System.currentTimeMillis())
        // The insert yields the new row id, and the reminder is read back by that id, so the
        // caller holds the row as it was stored.
        val id = await(reminders.insert(reminder)) as Long
        return await(reminders.dataBy(id)) as ReminderForDay
    }

    /**
     * Collects the text of every posted notification and skips any notification that has none.
     */
    private fun postedTexts() = notifications.allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

    /** As a reboot does: the alarms and their pending intents are gone. */
    private fun cancelAllAlarms() = alarms.scheduledAlarms.forEach { alarmManager!!.cancel(it.operation!!); it.operation!!.cancel() }

    @Test
    fun everyAlarmPostsAnAffirmationOfTheReminderCategoriesAndSchedulesTheNextPastTheLastMessage() {
        val reminder = saveReminder()
        val texts = app.assets.open("en/calm.txt").bufferedReader().readLines()
        // Counts the messages stored for this reminder's group. The count runs on the io scheduler
        // because Room refuses DAO work on the main thread.
        val rows = FormWriter(ComponentProvider.instance.dataRepository.local.database).let { dao ->
            await(Single.fromCallable { dao.countByGroup(reminder.id) }.subscribeOn(Schedulers.io()))
        }
        // Saving schedules the first alarm asynchronously, so the test waits for it before firing.
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }

        val shown = mutableListOf<String>()
        // One round more than the reminder has messages runs past its last one (the group is reshuffled there).
        repeat(rows + 1) { round ->
            // Fired as the system would: the alarm leaves the schedule and its broadcast reaches the manifest's receiver.
            val alarm = alarms.scheduledAlarms.single().operation!!
            // Removing the alarm from the shadow schedule makes the later wait depend on a newly
            // scheduled alarm, not on this one.
            alarmManager!!.cancel(alarm)
            // Clears earlier notifications, so postedTexts() holds only what this round posts.
            app.getSystemService(NotificationManager::class.java)!!.cancelAll()
            alarm.send()

            // The receiver works asynchronously, so the test waits for both its notification and
            // the next alarm.
            waitUntil { postedTexts().isNotEmpty() && alarms.scheduledAlarms.isNotEmpty() }
            shown += postedTexts().single()
            assertTrue("round $round: $shown", shown.last() in texts)
        }
        // Until the messages ran out, each alarm brought one not posted yet.
        assertEquals("$shown", rows - 1, shown.take(rows - 1).distinct().size)
    }

    @Test
    fun bootReschedulesEveryEnabledReminder() {
        // Two saved reminders mean two alarms, which cancelAllAlarms then removes.
        saveReminder()
        saveReminder()
        cancelAllAlarms()

        // Delivered by the system to the manifest's receiver, which may then go async.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        // Passes only when exactly two alarms are back, one for each enabled reminder.
        waitUntil { alarms.scheduledAlarms.size == 2 }
    }
}
