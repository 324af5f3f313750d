/*
 * Cancels the alarm event of a removed widget, built from its id and the current time.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.AlarmEventType
import time.createCalendar

internal class ScheduleDeletedWidget(
    private val manager: WidgetManagerImpl
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        manager.cancel(AlarmEventType.Widget(
            id,
            createCalendar()
        ))
    }
}
