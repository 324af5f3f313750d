/*
 * Gesture callbacks for one bound affirmation page, passing double taps to the adapter's
 * presenter.
 */
package listeners

import android.view.GestureDetector
import android.view.MotionEvent
import i.am.com.affirmation.databinding.ItemAffirmationBinding
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import items.AffirmationsListener

/** Gestures on an affirmation page: a double tap likes (or unlikes) the page's affirmation. */
class SwipeListener(
    private val binding: ItemAffirmationBinding,
    private val adapter: AffirmationsAdapter,
    private val position: Int,
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Claiming the down event keeps the following events coming, which double tap detection needs.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    /**
     * The position was fixed at bind time; the presenter must be an AffirmationsListener or the
     * cast throws.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        (adapter.presenter as AffirmationsListener).onLikeClick(position)
        return true
    }
}
