/*
 * Schedules a widget's next update alarm at the next multiple of its interval, counted from local
 * midnight; widgets whose interval is NEVER get no alarm.
 */
package i.am.com.affirmation.core.manager

import android.support.v4.media.session.b_2
import i.am.com.affirmation.domain.data.entity.AlarmEventType
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import time.createCalendar

import java.util.Calendar
import java.util.TimeZone

internal class ScheduleWidgetAlarm(
    private val manager: WidgetManagerImpl,
    private val model: AppWidgetModel
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // NEVER is excluded before the loop, whose step must be positive.
        if (model.detail.interval != UpdateInterval.NEVER) {
            val widgetId = model.detail.id
            val intervalMillis = model.detail.interval.millis
            val calendar = createCalendar()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            val millisecond = calendar.get(Calendar.MILLISECOND)

            // Current time of day in milliseconds since midnight
            val timeZone = TimeZone.getTimeZone("UTC")
            // Setting the local wall-clock fields onto a UTC calendar reset to zero makes
            // timeInMillis the time since midnight, with no time-zone offset in it.
            val utcCalendar = createCalendar(timeZone)
            utcCalendar.timeInMillis = 0L
            utcCalendar.set(Calendar.HOUR_OF_DAY, hour)
            utcCalendar.set(Calendar.MINUTE, minute)
            utcCalendar.set(Calendar.SECOND, second)
            utcCalendar.set(Calendar.MILLISECOND, millisecond)
            val timeOfDay = utcCalendar.timeInMillis
            val dayMillis = b_2.h(24)

            // Finds the interval boundary that follows the current time of day
            var start = 0L
            var end = 0L
            // Walks the boundaries interval, 2·interval, … up to dayMillis; with an hourly
            // interval and a timeOfDay of 5,400,000 the first boundary 3,600,000 is passed and
            // 7,200,000 is chosen.
            for (boundary in intervalMillis..dayMillis step intervalMillis) {
                if (start <= timeOfDay && timeOfDay < boundary) {
                    end = boundary
                    break
                }
                start = boundary
                end = boundary
            }
            // start equals end only when the loop ends without finding a boundary after timeOfDay,
            // and then the target is one past the last boundary.
            val next = if (start == end) end + 1L else end

            // Moves the local calendar forward by the gap to the boundary, 1,800,000 in the
            // example above.
            calendar.timeInMillis = calendar.timeInMillis + (next - timeOfDay)
            manager.schedule(AlarmEventType.Widget(widgetId, calendar))
        }
    }

}
