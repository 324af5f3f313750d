/*
 * Run once the page height is known. It picks the page's guideline from the holder's binding and
 * sets its position as a fraction of the parent's size.
 */
package dispatch

import android.content.res.Resources
import android.util.TypedValue
import androidx.constraintlayout.widget.Guideline
import i.am.com.affirmation.databinding.ContentIntroBinding
import i.am.com.affirmation.databinding.GenderIntroBinding
import i.am.com.affirmation.databinding.ItemIntroNotificationBinding
import i.am.com.affirmation.databinding.ItemIntroThemeBinding
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder

/**
 * Places a page's title guideline for the page height: higher on short screens (700 dp or less).
 * The kind names the page: 4 content, 5 gender, 6 notification, any other the theme page.
 */
class PositionRunnable(
    private val height: Int,
    private val kind: Int,
    private val holder: BaseIntroViewHolder,
) : Runnable {

    override fun run() {
        // The binding is cast by kind, so a holder whose binding does not match its kind throws
        // ClassCastException.
        val guideline: Guideline = when (kind) {
            4 -> (holder.binding as ContentIntroBinding).guideline
            5 -> (holder.binding as GenderIntroBinding).guideline
            6 -> (holder.binding as ItemIntroNotificationBinding).guideline
            else -> (holder.binding as ItemIntroThemeBinding).guideline
        }
        // 700 dp is converted to pixels with the system metrics before being compared with the
        // height in pixels. At density 3.0 the limit is 2100 px, so a height of 2000 counts as
        // short.
        val shortScreen = height <= TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 700f, Resources.getSystem().displayMetrics,
        )
        // A short screen puts the guideline at 8 percent and a taller one at 20 percent.
        guideline.setGuidelinePercent(if (shortScreen) 0.08f else 0.2f)
    }
}
