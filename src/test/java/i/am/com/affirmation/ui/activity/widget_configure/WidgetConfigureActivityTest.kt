/*
 * Launches WidgetConfigureActivity with an APPWIDGET_CONFIGURE intent, with and without the widget
 * id extra, and checks the result the activity sets for the launcher. The launch helper points the
 * intent at the activity class, because the action alone names no component for Robolectric to
 * build.
 */
package i.am.com.affirmation.ui.activity.widget_configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import i.am.com.affirmation.R
import i.am.com.affirmation.core.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Placing a widget opens its settings with the add
 * button; the button ends the configuration with RESULT_OK and the widget id, and an activity
 * started without a widget id closes at once, cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WidgetConfigureActivityTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private fun launch(intent: Intent) =
        Robolectric.buildActivity(WidgetConfigureActivity::class.java,
            intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), WidgetConfigureActivity::class.java))
            .setup().get()

    @Test
    fun addButtonReturnsOkWithTheWidgetId() {
        // Widget id 7 must come back unchanged in the result intent.
        val activity = launch(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        val add = activity.findViewById<View>(R.id.addWidgetButton)!!
        assertEquals(View.VISIBLE, add.visibility)

        add.performClick()
        // Drains the main looper, so anything the click posted has run before the result is read.
        ShadowLooper.idleMainLooper()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The default of 0 in getIntExtra means that a missing extra also fails the check.
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAWidgetIdItClosesCancelled() {
        // With no id extra, the activity finishes during setup, before any click.
        val activity = launch(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE))

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
