/*
 * Checks the day picker's seven buttons and the callback that reports the selected days. Taps
 * toggle a day and report the new set after each change. setSelectedDays checks the given days,
 * and it reports only when the set actually changes.
 */
package i.am.com.affirmation.custom_view

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DayOfWeekPickerTest {
    /**
     * MaterialButton needs a Material theme, so the app theme is applied through a
     * ContextThemeWrapper.
     */
    private val picker = DayOfWeekPicker(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App), null)
    /**
     * The buttons are the children of the picker's first child, the row.
     */
    private val buttons = (picker.getChildAt(0) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) as MaterialButton } }
    /**
     * Each button's tag holds its DayOfWeek, which is how a day finds its button.
     */
    private fun button(day: DayOfWeek) = buttons.first { it.tag == day }

    @Test
    fun tappingDaysReportsTheSelectedSet() {
        val reported = mutableListOf<Set<DayOfWeek>>()
        // Each reported set is copied, so a set the picker keeps and later changes cannot alter
        // what was already recorded.
        picker.selectionListener = { reported += it.toSet() }

        button(DayOfWeek.MONDAY).performClick()
        button(DayOfWeek.FRIDAY).performClick()
        // A second tap on Monday unchecks it, leaving only Friday.
        button(DayOfWeek.MONDAY).performClick()

        assertEquals(7, buttons.size)
        assertEquals(listOf(setOf(DayOfWeek.MONDAY), setOf(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), setOf(DayOfWeek.FRIDAY)), reported)
    }

    @Test
    fun settingDaysChecksThemAndReportsOnlyARealChange() {
        val reported = mutableListOf<Set<DayOfWeek>>()
        picker.selectionListener = { reported += it.toSet() }

        picker.setSelectedDays(setOf(DayOfWeek.TUESDAY, DayOfWeek.SUNDAY))
        // The same set again is not a change, so only one report is expected.
        picker.setSelectedDays(setOf(DayOfWeek.TUESDAY, DayOfWeek.SUNDAY))

        assertTrue(button(DayOfWeek.TUESDAY).isChecked && button(DayOfWeek.SUNDAY).isChecked)
        assertFalse(button(DayOfWeek.MONDAY).isChecked)
        assertEquals(listOf(setOf(DayOfWeek.TUESDAY, DayOfWeek.SUNDAY)), reported)
    }
}
