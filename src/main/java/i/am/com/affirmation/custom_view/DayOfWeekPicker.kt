/*
 * Shows a horizontally scrolling row of checkable day buttons, one for each day returned by
 * reorderByFirstDay. The init block builds each button and records it in buttonsByDay, keyed by
 * day. It also attaches a DayOfWeekCheckListener that holds the button id and this picker.
 * setSelectedDays pushes a set of days into the buttons' checked states. It then reports to
 * selectionListener at most once, and only when selectedDays differs from its value before the
 * call.
 */
package i.am.com.affirmation.custom_view

import android.content.Context
import android.support.v4.media.session.b_2
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.updateLayoutParams
import app.toolbar.DayOfWeekCheckListener
import com.google.android.gms.internal.auth.Z_2
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import java.lang.ref.WeakReference

class DayOfWeekPicker(
    context: Context,
    attrs: AttributeSet?,
) : HorizontalScrollView(context, attrs) {

    /**
     * Holds the buttons as the scroll view's single child; it is created lazily but first touched
     * in init.
     */
    private val linearLayout by lazy {
        LinearLayout(context)
    }

    @JvmField
    val selectedDays = mutableSetOf<DayOfWeek>()

    /**
     * Receives the selected set and does nothing until a caller assigns a real handler.
     */
    @JvmField
    var selectionListener = fun(items: Set<DayOfWeek>) {
        /* NOP */
    }

    /**
     * Weak references let setSelectedDays skip any button that is no longer reachable, instead of
     * keeping views alive.
     */
    private val buttonsByDay = mutableMapOf<DayOfWeek, WeakReference<MaterialButton>>()

    init {
        linearLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // Button order follows reorderByFirstDay rather than the declaration order of DayOfWeek.
        val daysOfWeekValues = DayOfWeek.Companion.reorderByFirstDay(DayOfWeek.entries) as List<DayOfWeek>
        val lastIndex = daysOfWeekValues.lastIndex
        for ((index, dayOfWeek) in daysOfWeekValues.withIndex()) {
            // Day button style
            val button = MaterialButton(ContextThemeWrapper(context, 2132083307), null)

            // 44dp square button
            val size = 44f
            val layoutParams = LinearLayout.LayoutParams(Z_2.b(1, size), Z_2.b(1, size))
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            linearLayout.addView(button, layoutParams)

            buttonsByDay[dayOfWeek] = WeakReference(button)

            button.tag = dayOfWeek

            val text = when (dayOfWeek) {
                DayOfWeek.SUNDAY -> R.string.day_sunday
                DayOfWeek.MONDAY -> R.string.day_monday
                DayOfWeek.TUESDAY -> R.string.day_tuesday
                DayOfWeek.WEDNESDAY -> R.string.day_wednesday
                DayOfWeek.THURSDAY -> R.string.day_thursday
                DayOfWeek.FRIDAY -> R.string.day_friday
                DayOfWeek.SATURDAY -> R.string.day_saturday
            }

            // Sets the day label
            b_2.v(button, text)

            // A generated id gives the check listener a unique handle for this button.
            button.id = View.generateViewId()
            // The first button gets the 8dp start margin and the rest get 6dp; the last button
            // also gets 8dp at its end, so both outer edges match.
            val margin = button.context.resources.getDimensionPixelSize(
                if (index == 0) R.dimen.dimen_8dp else R.dimen.dimen_6dp,
            )
            button.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = margin
            }

            if (index == lastIndex) {
                val endMargin = button.context.resources.getDimensionPixelSize(
                    R.dimen.dimen_8dp,
                )
                button.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = endMargin
                }
            }

            button.addOnCheckedChangeListener(
                DayOfWeekCheckListener(
                    button.id,
                    this@DayOfWeekPicker,
                ),
            )
        }
        addView(linearLayout)
    }

    fun setSelectedDays(items: Set<DayOfWeek>) {
        // The listener is swapped for a no-op while checked states change, so reactions to single
        // buttons cannot report partial selections; it is restored before the one report below.
        val oldListener = selectionListener
        selectionListener = {}

        val oldSelectedDays = selectedDays.toSet()

        for ((dayOfWeek, weakReference) in buttonsByDay) {
            val button = weakReference.get() ?: continue
            button.isChecked = dayOfWeek in items
        }
        selectionListener = oldListener
        // selectedDays can differ from the snapshot only if code reacting to the checked changes
        // updated it; when the sets are equal, no callback fires.
        if (oldSelectedDays != selectedDays) {
            selectionListener(selectedDays)
        }
    }

    companion object {

        const val UNSET_INDEX = 0
    }
}
