/*
 * Maps a DayOfWeek to its day-name string through AppUtilKt.getString with the stored context;
 * input that is not a DayOfWeek throws ClassCastException.
 */
package i.am.com.affirmation.util.app

import android.content.Context
import functions.FunctionReference
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import i.am.com.affirmation.util.AppUtilKt

class DayOfWeekNameMapper(private val context: Context) : FunctionReference {
    override fun invoke(p1: Any?): Any? {
        return AppUtilKt.getString(context, with(p1 as DayOfWeek) {
            // This when is an argument expression with no else branch, so it must cover all seven
            // constants; a new enum value will not compile until it gets a string.
            when (this) {
                DayOfWeek.MONDAY -> R.string.monday
                DayOfWeek.TUESDAY -> R.string.tuesday
                DayOfWeek.WEDNESDAY -> R.string.wednesday
                DayOfWeek.THURSDAY -> R.string.thursday
                DayOfWeek.FRIDAY -> R.string.friday
                DayOfWeek.SATURDAY -> R.string.saturday
                DayOfWeek.SUNDAY -> R.string.sunday
            }
        })
    }
}
