/*
 * Applies the system-bar insets to a screen's views and returns them unconsumed. The when has only
 * an else branch, so every kind is handled as the menu.
 */
package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import i.am.com.affirmation.databinding.FragmentMenuBinding

/**
 * Window-insets listener holding a screen's binding; the kind picks the screen. Kind 13 (menu):
 * the toolbar sits below the status bar and the scroll content ends above the navigation bar.
 */
class BindingInsetsListener(private val kind: Int, private val binding: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // For example, a 24 px status bar and a 48 px navigation bar give top 24 and bottom 48.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            else -> {
                // Throws ClassCastException unless the binding is a FragmentMenuBinding.
                val menu = binding as FragmentMenuBinding
                // The margin is replaced, not added to, so repeated inset passes do not pile up.
                menu.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
                menu.scrollView.updatePadding(bottom = bars.bottom)
            }
        }
        // Unconsumed, so child views still receive the same insets.
        return insets
    }
}
