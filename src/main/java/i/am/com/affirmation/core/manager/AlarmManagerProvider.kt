/*
 * Supplies the system AlarmManager on each call, looked up through the application context of the
 * given BaseAlarmManager's app.
 */
package i.am.com.affirmation.core.manager

import android.app.AlarmManager
import android.content.Context

internal class AlarmManagerProvider(
    private val manager: BaseAlarmManager
) : () -> AlarmManager {

    override fun invoke(): AlarmManager = manager.app.applicationContext
        .getSystemService(Context.ALARM_SERVICE) as AlarmManager

}
