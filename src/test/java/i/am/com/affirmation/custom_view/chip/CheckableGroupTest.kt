/*
 * Checks how CheckableGroup selects chips. Each chip is a checkable MaterialButton whose tag holds
 * a Category. The group's checked-change listener is attached to the chip, and the chip is
 * registered in buttonsByType. Tests flip the group's flags before creating chips, click the
 * chips, and check selectedTypes, the checked states and the sets passed to
 * onSelectionChangedListener.
 */
package i.am.com.affirmation.custom_view.chip

import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The selection rules of the intro's category chips (CheckableGroup with its chip listener). */
@RunWith(RobolectricTestRunner::class)
class CheckableGroupTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
    /**
     * JUnit builds a new instance for each test, so every test starts with its own empty group and
     * report list.
     */
    private val group = CheckableGroup()
    private val reported = mutableListOf<Set<*>>()

    private fun chip(type: CategoryType): MaterialButton = MaterialButton(context).apply {
        isCheckable = true
        tag = Category(type, type.name, true, false)
        // As the chip group's hierarchy listener registers a chip added to a row.
        group.buttonsByType[type] = this
        // onCheckedChangeListener is a lazy value, so .value is read and cast to Material's
        // listener type.
        addOnCheckedChangeListener(group.onCheckedChangeListener.value as MaterialButton.OnCheckedChangeListener)
    }

    init {
        // Copies each reported set into a HashSet, so later changes inside the group cannot
        // rewrite earlier records.
        group.onSelectionChangedListener = callbacks.SelectionChangeCallback { reported += HashSet(it as Set<*>) }
    }

    @Test
    fun tappingChipsReportsEachChangedSelection() {
        val body = chip(CategoryType.BODY_POSITIVITY)
        val thinking = chip(CategoryType.POSITIVE_THINKING)

        body.performClick()
        thinking.performClick()
        // Unchecking body leaves thinking alone in the selection.
        body.performClick()

        assertEquals(
            listOf(
                setOf(CategoryType.BODY_POSITIVITY),
                setOf(CategoryType.BODY_POSITIVITY, CategoryType.POSITIVE_THINKING),
                setOf(CategoryType.POSITIVE_THINKING),
            ),
            reported,
        )
    }

    @Test
    fun singleSelectionUnchecksThePreviousChip() {
        // Set before the chips exist, so every click goes through the single-selection rule.
        group.singleSelection = true
        val body = chip(CategoryType.BODY_POSITIVITY)
        val thinking = chip(CategoryType.POSITIVE_THINKING)

        body.performClick()
        thinking.performClick()

        assertEquals(setOf(CategoryType.POSITIVE_THINKING), group.selectedTypes)
        assertTrue(!body.isChecked && thinking.isChecked)
    }

    @Test
    fun theLastCheckedChipStaysWhenSelectionIsRequired() {
        // With keepLastSelected set, the second click tries to uncheck the only checked chip and
        // is reverted.
        group.keepLastSelected = true
        val body = chip(CategoryType.BODY_POSITIVITY)

        body.performClick()
        body.performClick()

        assertTrue(body.isChecked)
        assertEquals(setOf(CategoryType.BODY_POSITIVITY), group.selectedTypes)
        // Only the first check is reported. The reverted uncheck produces no report.
        assertEquals(1, reported.size)
    }
}
