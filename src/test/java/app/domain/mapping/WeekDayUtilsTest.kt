/*
 * Checks that reorderByFirstDay orders days from the default locale's first weekday, switching
 * Locale.getDefault between the two cases.
 */
package app.domain.mapping

import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class WeekDayUtilsTest {
    /**
     * Saved when the test object is built and restored after each test, because the default locale
     * is shared by the whole JVM.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun daysStartWithTheLocalesFirstDayOfWeek() {
        val days = listOf(DayOfWeek.SUNDAY, DayOfWeek.FRIDAY, DayOfWeek.MONDAY)
        // US weeks start on Sunday, so SUNDAY leads. German weeks start on Monday, so SUNDAY moves
        // to the end.
        Locale.setDefault(Locale.US)
        assertEquals(listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.FRIDAY), DayOfWeek.Companion.reorderByFirstDay(days))
        Locale.setDefault(Locale.GERMANY)
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY, DayOfWeek.SUNDAY), DayOfWeek.Companion.reorderByFirstDay(days))
    }
}
