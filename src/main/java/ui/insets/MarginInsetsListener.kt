/*
 * Applies system-bar insets to one of two screen bindings: type 0 expects an
 * ActivityThemesBinding, any other value a PeriodHolder. The top and bottom insets are converted
 * with CommonHelpers.toDpInt, then the matching initInsets overload sets the header's top margin
 * and the content's bottom padding. The insets are then passed to the view's default handling,
 * whose result is returned. Both overloads do the same work on different binding classes.
 */
package ui.insets

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.auth.Z_2
import androidx.viewbinding.ViewBinding
import databinding.ActivityThemesBinding
import databinding.PeriodHolder
import app.platform.CommonHelpers
import V.OnApplyWindowInsetsListener
import V.ViewCompat
import V.WindowInsetsCompat

/**
 * The binding must match the type code, or the cast in onApplyWindowInsets throws.
 */
class MarginInsetsListener(
    val binding: ViewBinding,
    val type: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (type) {
            KEYWORD_ACTIVITY -> {
                // 7 is the system bars type mask
                val init = insets.getInsets(7)
                CommonHelpers.toDp(1, init.left)
                val top = CommonHelpers.toDpInt(1, init.top)
                CommonHelpers.toDp(1, init.right)
                val bottom = CommonHelpers.toDpInt(1, init.bottom)
                initInsets(binding as ActivityThemesBinding, top, bottom)
                ViewCompat.onApplyWindowInsets(v, insets)
            }
            else -> {
                val init = insets.getInsets(7)
                CommonHelpers.toDp(1, init.left)
                val top = CommonHelpers.toDpInt(1, init.top)
                CommonHelpers.toDp(1, init.right)
                val bottom = CommonHelpers.toDpInt(1, init.bottom)
                initInsets(binding as PeriodHolder, top, bottom)
                ViewCompat.onApplyWindowInsets(v, insets)
            }
        }
    }

    /**
     * Only the header's top margin and the content's bottom padding change; start, top and end
     * padding are kept. Reassigning layoutParams makes the header request a new layout.
     */
    private fun initInsets(binding: ActivityThemesBinding, top: Int, bottom: Int) {
        val topMargin = Z_2.b(1, top)
        val params = binding.header.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        binding.header.layoutParams = params
        binding.content.setPadding(
            binding.content.paddingStart,
            binding.content.paddingTop,
            binding.content.paddingEnd,
            Z_2.b(1, bottom + HEIGHT_BOTTOM)
        )
    }

    /**
     * Same steps as the overload above, for the PeriodHolder views.
     */
    private fun initInsets(binding: PeriodHolder, top: Int, bottom: Int) {
        val topMargin = Z_2.b(1, top)
        val params = binding.header.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topMargin
        binding.header.layoutParams = params
        binding.content.setPadding(
            binding.content.paddingStart,
            binding.content.paddingTop,
            binding.content.paddingEnd,
            Z_2.b(1, bottom + HEIGHT_BOTTOM)
        )
    }

    companion object {
        /**
         * Selects the ActivityThemesBinding branch; every other type value takes the PeriodHolder
         * branch.
         */
        private const val KEYWORD_ACTIVITY = 0

        /**
         * Added to the bottom inset before Z_2.b, so a bottom inset of 24 passes 31.
         */
        private const val HEIGHT_BOTTOM = 7
    }
}
