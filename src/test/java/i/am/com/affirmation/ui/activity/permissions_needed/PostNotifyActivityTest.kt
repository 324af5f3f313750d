/*
 * Opens PostNotifyActivity with notifications switched off and drives its two buttons, checking
 * the result it returns to its caller. On the allow path, the recorded permission request is fed
 * back through onRequestPermissionsResult with a grant, because Robolectric records the request
 * but shows no dialog. The not-now path makes no request.
 */
package i.am.com.affirmation.ui.activity.permissions_needed

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import i.am.com.affirmation.core.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PostNotifyActivityTest {
    private fun open(): PostNotifyActivity {
        val app = RuntimeEnvironment.getApplication()
        // Each test starts with notifications disabled in the shadow NotificationManager.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        return Robolectric.buildActivity(PostNotifyActivity::class.java).setup().get()
    }

    @Test
    fun allowAsksForThePermissionAndReturnsItsGrant() {
        val activity = open()
        activity.binding.primaryButton.performClick()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The same request code and permission array are passed back, so the activity can match
        // the answer to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun notNowReturnsCanceled() {
        val activity = open()
        activity.binding.secondaryButton.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
