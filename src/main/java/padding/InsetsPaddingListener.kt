/*
 * Applies system bar insets as top and bottom padding of a fixed root, whatever view they were
 * dispatched to.
 */
package padding

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps a page root's content clear of the status and navigation bars by padding it.
 */
class InsetsPaddingListener(private val root: View) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Side padding is left as it is.
        root.updatePadding(top = bars.top, bottom = bars.bottom)
        // Returned unconsumed, so children still get the insets.
        return insets
    }
}
