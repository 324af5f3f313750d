/*
 * Applies the system bar insets as margins on the content settings toolbar and selector. It
 * returns the insets unconsumed, so child views still receive them.
 */
package contentinsets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import i.am.com.affirmation.databinding.FragmentContentSettingsBinding

/**
 * Window-insets listener; the kind picks the screen. Kind 0 (content settings): the toolbar sits
 * below the status bar and the selector keeps 14dp above the navigation bar.
 */
class ContentInsetsListener(private val binding: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Every kind takes the else branch, so binding must be a FragmentContentSettingsBinding
        // whatever the kind.
        when (kind) {
            else -> {
                val content = binding as FragmentContentSettingsBinding
                // 14dp converted to pixels and truncated; at density 2.75 that is 38.5, which
                // becomes 38.
                val extra = (14 * v.resources.displayMetrics.density).toInt()
                // Margins are assigned, not added to, so each new inset dispatch replaces the
                // previous values instead of stacking them.
                content.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
                content.selector.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = bars.bottom + extra }
            }
        }
        return insets
    }
}
