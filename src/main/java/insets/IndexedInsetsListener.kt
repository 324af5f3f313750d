/*
 * Pads a fixed root view, not the view the insets arrive on, by the system bar heights each time
 * insets are dispatched.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Window-insets listener of an intro page root; the kind names the page (6: notification page).
 * The page content keeps clear of the status and navigation bars.
 */
class IndexedInsetsListener(private val kind: Int, private val root: View) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only top and bottom change; side padding stays as laid out.
        root.updatePadding(top = bars.top, bottom = bars.bottom)
        // Insets go back unconsumed, so children still receive them.
        return insets
    }
}
