/*
 * Feeds one push message into MessagingService and checks what the service posts. The notification
 * must carry the message's title and text. Its content intent must open MainActivity with the
 * message's url as an extra.
 */
package i.am.com.affirmation.core.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import app.dispatch2.PushMessage
import i.am.com.affirmation.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    @Test
    fun pushMessagePostsANotificationThatOpensItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        // Granted first, so the service is allowed to post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setupService creates the service, so onMessageReceived runs on a created instance.
        val service = Robolectric.setupService(MessagingService::class.java)

        // The title comes from gcm.notification.title, the body from message, and the link from
        // url.
        service.onMessageReceived(PushMessage(Bundle().apply {
            putString("gcm.notification.title", "Hello")
            putString("message", "Be kind to yourself today")
            putString("url", "https://example.org/today")
        }))

        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Be kind to yourself today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent inside the notification's PendingIntent, the one a tap would
        // launch.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("https://example.org/today", opened.getStringExtra("url"))
    }
}
