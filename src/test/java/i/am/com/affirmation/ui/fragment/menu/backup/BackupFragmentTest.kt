package i.am.com.affirmation.ui.fragment.menu.backup

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.SignInHubActivity
import i.am.com.affirmation.core.App
import i.am.com.affirmation.databinding.DialogDisableBackupBinding
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupPresenter
import i.am.com.affirmation.domain.mvp.screen.menu.backup.SignInError
import i.am.com.affirmation.domain.mvp.screen.menu.backup.SignOnError
import i.am.com.affirmation.ui.dialog.StatusDialog
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A user who is not subscribed (the billing stand-in's
 * answer) switches backup on: the paywall opens and backup stays off. A subscriber (set by the
 * test's own call) switches it on: the sign-in screen opens, and once it returns an account the
 * backup is on and the unique work affirmation_backup is enqueued; a cancelled sign-in puts the
 * switch back off and leaves backup off. Switching it off asks first: the
 * dialog's "keep backup" puts the switch back on and leaves backup on, its "turn off" signs the
 * account out and turns backup off. When enabling or disabling fails, the switch shows backup as it
 * stands.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BackupFragmentTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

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

    @Test
    fun aSubscriberSwitchingBackupOnSignsInAndEnqueuesTheBackup() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val preferences = ComponentProvider.instance.dataRepository.local.preferences
        preferences.putBoolean("is_active_subs", true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BackupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding!!.backupSwitch.isChecked = true

        val signIn = await { shadowOf(activity).peekNextStartedActivityForResult() }.intent
        assertEquals(SignInHubActivity::class.java.name, signIn.component!!.className)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn).setup().get()
        shadowOf(activity).receiveResult(signIn, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)

        await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("affirmation_backup").get().firstOrNull() }
        assertTrue(preferences.preferences.getBoolean("is_enable_google_backup", false))
    }

    @Test
    fun aSubscriberWhoCancelsTheSignInIsLeftWithBackupOff() {
        val preferences = ComponentProvider.instance.dataRepository.local.preferences
        preferences.putBoolean("is_active_subs", true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BackupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding!!.backupSwitch.isChecked = true
        val signIn = await { shadowOf(activity).peekNextStartedActivityForResult() }.intent
        shadowOf(activity).receiveResult(signIn, android.app.Activity.RESULT_CANCELED, null)

        await { if (fragment.binding!!.backupSwitch.isChecked) null else Unit }
        assertFalse(preferences.preferences.getBoolean("is_enable_google_backup", false))
    }

    @Test
    fun switchingBackupOffAsksFirstKeepLeavesItOnAndTurnOffSignsOut() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val preferences = ComponentProvider.instance.dataRepository.local.preferences
        preferences.putBoolean("is_active_subs", true)
        preferences.putBoolean("is_enable_google_backup", true)
        Robolectric.buildActivity(SignInHubActivity::class.java).setup()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BackupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.binding!!.backupSwitch.isChecked)

        fragment.binding!!.backupSwitch.isChecked = false
        val keep = ShadowDialog.getLatestDialog() as StatusDialog
        keep.binding<DialogDisableBackupBinding>().primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.binding!!.backupSwitch.isChecked)
        assertTrue(preferences.preferences.getBoolean("is_enable_google_backup", false))
        assertNotNull(GoogleSignIn.getLastSignedInAccount(app))
        assertFalse(keep.isShowing)

        fragment.binding!!.backupSwitch.isChecked = false
        val dialog = ShadowDialog.getLatestDialog() as StatusDialog
        dialog.binding<DialogDisableBackupBinding>().secondaryButton.performClick()

        await { if (preferences.preferences.getBoolean("is_enable_google_backup", true)) null else Unit }
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aFailedEnableOrDisableLeavesTheSwitchAsBackupStands() {
        val preferences = ComponentProvider.instance.dataRepository.local.preferences
        preferences.putBoolean("is_active_subs", true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BackupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val presenter = fragment.presenter as BackupPresenter
        val switch = fragment.binding!!.backupSwitch

        // The backup manager's enable fails (no network, say) after the user switched it on.
        switch.isChecked = true
        SignInError(presenter).invoke(Throwable())
        assertFalse(switch.isChecked)
        assertFalse(preferences.preferences.getBoolean("is_enable_google_backup", false))

        // Its disable fails after the user chose "turn off": backup is still on, so is the switch.
        preferences.putBoolean("is_enable_google_backup", true)
        switch.isChecked = true
        switch.isChecked = false
        SignOnError(presenter).invoke(Throwable())
        assertTrue(switch.isChecked)
    }

    /** Runs the main looper until [value] gives something (the sign-in client is built off it). */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }
}
