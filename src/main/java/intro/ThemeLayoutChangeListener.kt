/*
 * Recomputes a RecyclerView's side padding from its width, with the last width kept in a
 * caller-owned IntRef so that passes with an equal width do nothing.
 */
package intro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ThemeIntroViewHolder
import kotlin.jvm.internal.Ref

/**
 * Layout listener of the intro theme list: whenever the list's width changes, its side padding is
 * set so that a theme card (itemWidth px wide) can stand in the middle of the list.
 */
class ThemeLayoutChangeListener(
    private val lastWidth: Ref.IntRef,
    private val holder: ThemeIntroViewHolder,
    private val itemWidth: Float,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val width = right - left
        if (width == lastWidth.element) return
        lastWidth.element = width
        // Example: width 1080 and itemWidth 600 give (1080 − 600) / 2 = 240 on each side; an item
        // wider than the list gives 0.
        val side = ((width - itemWidth) / 2).toInt().coerceAtLeast(0)
        val list = view as RecyclerView
        // Without this, cards scrolled into the padding area would be clipped.
        list.clipToPadding = false
        // Posted so the padding change, which asks for a new layout, happens after this layout
        // callback returns.
        list.post { list.setPadding(side, list.paddingTop, side, list.paddingBottom) }
    }
}
