/*
 * One-shot global layout listener that inserts the shared AdItem at a given index of the adapter's
 * list.
 */
package listeners

import android.view.ViewGroup
import android.view.ViewTreeObserver
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import items.AdItem

/**
 * Puts the ad row back after an affirmation that should be followed by one, once the list has
 * finished its current layout pass (the list may not change while it lays out).
 */
class AdSlotLayoutListener(
    private val parent: ViewGroup,
    private val adapter: AffirmationsAdapter,
    private val index: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, so it fires only once.
        parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // index may equal size, which appends: with size 10, index 10 inserts at the end. An
        // AdItem already at index is left as it is, so no two ads stand in a row.
        if (index in 0..adapter.items.size && adapter.items.getOrNull(index) !is AdItem) {
            adapter.items.add(index, AdItem)
            adapter.notifyItemInserted(index)
        }
    }
}
