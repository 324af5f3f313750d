package i.am.com.affirmation.ui.fragment.menu.backup

import androidx.appcompat.app.AppCompatActivity
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Waits in pending/ with the backup screen. A user who is not subscribed (the billing stand-in's
 * answer) switches backup on: the paywall opens and backup stays off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackupFragmentTest {
    @Test
    fun switchingBackupOnWithoutASubscriptionOpensThePaywall() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BackupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding!!.backupSwitch.isChecked = true

        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        assertFalse(ComponentProvider.instance.dataRepository.local.preferences.preferences
            .getBoolean("is_enable_google_backup", false))
    }
}
