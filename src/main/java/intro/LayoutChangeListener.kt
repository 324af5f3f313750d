/*
 * Turns raw layout callbacks into one height report per real size change, keeping the last seen
 * size in IntRef cells that the caller owns.
 */
package intro

import android.view.View
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder
import kotlin.jvm.internal.Ref

/**
 * Watches the size of a page's root view and hands the new height to the holder, once per change
 * of width or height.
 */
class LayoutChangeListener(
    private val lastWidth: Ref.IntRef,
    private val lastHeight: Ref.IntRef,
    private val holder: BaseIntroViewHolder,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val width = right - left
        val height = bottom - top
        // A pass with an unchanged size, such as a relayout of children, stops here.
        if (width == lastWidth.element && height == lastHeight.element) return
        lastWidth.element = width
        lastHeight.element = height
        // Only the height is handed on, even when just the width changed: 1080x1920 then 1200x1920
        // reports 1920 again.
        holder.onPositionChanged(height)
    }
}
