/*
 * Places widgets through Robolectric's AppWidgetManager shadow with the real App running, so each
 * update writes the database, draws a bitmap and schedules an AlarmManager alarm for its widget.
 * Helpers read that state back: hasRow asks the widget cache, image and shownText read the drawn
 * views, and widgetAlarm finds the pending alarm whose intent names the widget. The tests wait
 * with waitUntil because this work finishes on other threads.
 */
package i.am.com.affirmation.broadcast_receiver

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import dao.WidgetAffirmationDao
import i.am.com.affirmation.R
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.AlarmEventType
import i.am.com.affirmation.testing.await
import i.am.com.affirmation.testing.waitUntil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import i.am.com.affirmation.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A placed home-screen widget, through the real provider, widget manager and database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AffirmationWidgetTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private val app = RuntimeEnvironment.getApplication() as App
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * getByWidgetId fails when there is no row, and that failure is turned into false; blockingGet
     * waits on the test thread.
     */
    private fun hasRow(id: Int) =
        AffirmationWidget.getManager().getCache().getByWidgetId(id.toLong()).map { true }.onErrorReturnItem(false).blockingGet()

    private fun image(id: Int) = widgets.getViewFor(id).findViewById<ImageView>(R.id.widget_image)!!

    /** The pending update alarm the app scheduled for this widget. */
    private fun widgetAlarm(id: Int) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .map { it.operation!! }
        .firstOrNull { (shadowOf(it).savedIntent.getSerializableExtra("EXTRA_ALARM_EVENT_TYPE") as? AlarmEventType.Widget)?.id == id.toLong() }

    /** The affirmation a tap on the widget opens, which is the one drawn. */
    private fun shownText(id: Int): String? {
        widgets.getViewFor(id).findViewById<android.view.View>(android.R.id.background)!!.performClick()
        // The clicked view's intent becomes the next activity start the shadow records, and its
        // extra holds the affirmation text.
        return shadowOf(app).nextStartedActivity?.getStringExtra("affirmation_was_opened_extra")
    }

    @Test
    fun updateDrawsAnAffirmationOfTheWidgetCategoriesAndTapOpensIt() {
        val id = widgets.createWidget(AffirmationWidget::class.java, R.layout.widget_layout_bitmap)
        // Calls onUpdate on a new provider instance with the real AppWidgetManager, for this
        // widget only.
        AffirmationWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))

        waitUntil { (image(id)?.drawable as? BitmapDrawable)?.bitmap != null }
        widgets.getViewFor(id).findViewById<android.view.View>(android.R.id.background)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // A new widget takes the selected categories (the general topics by default).
        val text = opened.getStringExtra("affirmation_was_opened_extra")
        // The text must match a whole line of en/common_topics.txt, and the text itself is printed
        // if it does not.
        assertTrue("$text", text in app.assets.open("en/common_topics.txt").bufferedReader().readLines())
    }

    @Test
    fun deletedWidgetLosesItsRow() {
        // Placing it delivers its first update; its alarm is the update's last step.
        val id = widgets.createWidget(AffirmationWidget::class.java, R.layout.widget_layout_bitmap)
        // Waiting for the alarm as well means the first update has run all its steps before the
        // delete.
        waitUntil { hasRow(id) && widgetAlarm(id) != null }

        AffirmationWidget().onDeleted(app, intArrayOf(id))

        // The row disappears on another thread, so the test waits for that instead of checking
        // once.
        waitUntil { !hasRow(id) }
    }

    @Test
    fun updateAlarmKeepsFiringPastTheLastAffirmationAndEachTimeTheWidgetShowsAnother() {
        // Placing it delivers its first update, which draws it and schedules its alarm.
        val id = widgets.createWidget(AffirmationWidget::class.java, R.layout.widget_layout_bitmap)
        waitUntil { (image(id).drawable as? BitmapDrawable)?.bitmap != null && widgetAlarm(id) != null }
        val texts = app.assets.open("en/common_topics.txt").bufferedReader().readLines()
        // The count is read on the io scheduler, off the test thread, and then awaited.
        val rows = WidgetAffirmationDao(ComponentProvider.instance.dataRepository.local.database).let { dao ->
            await(Single.fromCallable { dao.countByGroup(id.toLong()) }.subscribeOn(Schedulers.io()))
        }

        // shown starts with the first update's text, so after rows + 1 rounds it holds rows + 2
        // texts. With 4 rows that gives 6 texts, and the first 4 must all differ.
        val shown = mutableListOf(shownText(id))
        // One round more than the widget has messages runs past its last one (the group is reshuffled there).
        repeat(rows + 1) { round ->
            val drawn = image(id).drawable
            // Fired as the system would: the alarm leaves the schedule and its broadcast reaches the manifest's receiver.
            val alarm = widgetAlarm(id)!!
            // Cancelling first takes the alarm out of the shadow's schedule, so widgetAlarm
            // afterwards finds only the alarm the next update sets.
            app.getSystemService(AlarmManager::class.java)!!.cancel(alarm)
            alarm.send()

            // A new drawable instance and a new alarm together mark the next update as finished.
            waitUntil { image(id).drawable !== drawn && widgetAlarm(id) != null }
            shown += shownText(id)
            // Every text must come from the topic list, including those shown after the reshuffle.
            assertTrue("round $round: $shown", shown.last() in texts)
        }
        // Until the messages ran out, each update brought one not shown yet.
        assertEquals("$shown", rows, shown.take(rows).distinct().size)
    }
}
