/*
 * Applies system bar insets to one of two screens, chosen by a kind fixed at construction: a
 * view's padding, or the favorites binding's toolbar margin and list padding.
 */
package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import i.am.com.affirmation.databinding.FragmentFavoritesBinding

/**
 * Window-insets listener; the kind picks the screen. Kind 2 (favorites, target = its binding): the
 * toolbar sits below the status bar and the list ends above the navigation bar. Kind 3 (intro
 * content page, target = its root view): the page keeps clear of the system bars.
 */
class InsetsListener(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    /**
     * A bare root view means the intro page case, kind 3.
     */
    constructor(root: View) : this(root, 3)

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            // Side padding is kept; only top and bottom follow the bars.
            3 -> (target as View).updatePadding(top = bars.top, bottom = bars.bottom)
            else -> {
                // Every kind other than 3 lands here, so target must then be a
                // FragmentFavoritesBinding or the cast throws.
                val favorites = target as FragmentFavoritesBinding
                favorites.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
                // Padding on the list itself keeps its last row above the navigation bar.
                favorites.recyclerView.updatePadding(bottom = bars.bottom)
            }
        }
        return insets
    }
}
