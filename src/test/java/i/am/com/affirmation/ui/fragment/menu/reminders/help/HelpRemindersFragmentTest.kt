/*
 * Checks that the reminders help screen's two buttons open system settings: the notifications
 * button starts the app-notification settings for this package, and the exact-alarm button starts
 * the exact-alarm permission request.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.help

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpRemindersFragmentTest {
    @Test
    fun settingsButtonsOpenTheSettingsTheyName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HelpRemindersFragment()
        // commitNow attaches the fragment and creates its view synchronously, so its binding
        // exists before the clicks below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.notificationsButton.performClick()
        // nextStartedActivity removes the intent it returns, so the second read gets the alarm
        // button's intent rather than the notifications one again.
        val notifications = shadowOf(activity).nextStartedActivity
        fragment.binding.exactAlarmButton.performClick()
        val alarms = shadowOf(activity).nextStartedActivity

        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
        assertEquals(activity.packageName, notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, alarms.action)
    }
}
