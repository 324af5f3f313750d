/*
 * Applies system-bar insets to one screen's views when the window dispatches them. Every kind goes
 * to the else branch, which casts target to the gender screen's binding.
 */
package toolbarinsets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import i.am.com.affirmation.databinding.FragmentGenderBinding

/**
 * Window-insets listener; the kind picks the screen. Kind 1 (gender, target = its binding): the
 * toolbar sits below the status bar.
 */
class ToolbarInsetsListener(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers the status and navigation bars; only the top edge, the status bar
        // height, is used.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            else -> (target as FragmentGenderBinding).toolbar
                .updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
