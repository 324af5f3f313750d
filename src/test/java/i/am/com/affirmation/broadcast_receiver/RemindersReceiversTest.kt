package i.am.com.affirmation.broadcast_receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.reminder.ReminderForDay
import app.widget2.ManagerFactory
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.AlarmEventType
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.reactivex.Single
import java.util.Calendar

/** The reminder alarm and the boot broadcast, through the real receivers, managers and database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RemindersReceiversTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private val app = RuntimeEnvironment.getApplication() as App
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val alarms = shadowOf(alarmManager)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val reminders get() = (ComponentProvider.instance.manager.value as ManagerFactory).createReminderManager()

    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** An enabled hourly reminder of every day with the CALM texts, saved the way the edit screen saves it. */
    private fun saveReminder(): ReminderForDay {
        val calm = ComponentProvider.instance.dataRepository.local.repository.getCategory(CategoryType.CALM)!!
        val reminder = ReminderForDay(setOf(calm), 24, 0, 24, DayOfWeek.values().toSet(), ReminderSound.WITHOUT_SOUND,
            true, false, -1, 0, 0L, System.currentTimeMillis())
        val id = await(reminders.insert(reminder)) as Long
        return await(reminders.dataBy(id)) as ReminderForDay
    }

    /** As a reboot does: the alarms and their pending intents are gone. */
    private fun cancelAllAlarms() = alarms.scheduledAlarms.forEach { alarmManager!!.cancel(it.operation!!); it.operation!!.cancel() }

    /** The managers' chains hop between the io scheduler and the main looper, which the test thread runs. */
    private fun <T : Any> await(single: Single<T>): T {
        var result: T? = null
        single.subscribe({ result = it }, { throw it })
        waitUntil { result != null }
        return result!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun alarmPostsAnAffirmationOfTheReminderCategoriesAndSchedulesTheNextAlarm() {
        val reminder = saveReminder()
        cancelAllAlarms()

        AlarmEventReceiver().onReceive(app, Intent(app, AlarmEventReceiver::class.java)
            .setAction("i.am.com.affirmation.broadcast_receiver.AlarmEventReceiver")
            .putExtra("EXTRA_ALARM_EVENT_TYPE", AlarmEventType.Reminders(reminder.id, Calendar.getInstance())))

        waitUntil { notifications.allNotifications.isNotEmpty() && alarms.scheduledAlarms.isNotEmpty() }
        val text = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TEXT) != null }
            .extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text in app.assets.open("en/calm.txt").bufferedReader().readLines())
        assertEquals(1, (await(reminders.dataBy(reminder.id)) as ReminderForDay).messageIndex)
    }

    @Test
    fun bootReschedulesEveryEnabledReminder() {
        saveReminder()
        saveReminder()
        cancelAllAlarms()

        // Delivered by the system to the manifest's receiver, which may then go async.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        waitUntil { alarms.scheduledAlarms.size == 2 }
    }
}
