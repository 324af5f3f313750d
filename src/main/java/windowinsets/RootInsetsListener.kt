package windowinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import padding.InsetsPaddingListener

/** The intro finish page's root keeps clear of the system bars (as InsetsPaddingListener does). */
class RootInsetsListener(root: View) : OnApplyWindowInsetsListener by InsetsPaddingListener(root)
