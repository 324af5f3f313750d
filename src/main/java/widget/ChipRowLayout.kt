/*
 * A LinearLayout row that derives its stagger factor from its position among its parent's
 * children.
 */
package widget

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * One row of CategoryTagsChipGroup: a horizontal LinearLayout holding up to two category chips.
 * rowStaggerFactor is the row's position in the group, so later rows start their entrance later.
 */
class ChipRowLayout(context: Context) : LinearLayout(context) {
    /**
     * A row without a ViewGroup parent, or one its parent does not hold (index -1), gives 0.
     */
    val rowStaggerFactor: Int
        get() = (parent as? ViewGroup)?.indexOfChild(this)?.coerceAtLeast(0) ?: 0
}
