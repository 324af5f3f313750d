package edgetoedge

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import padding.InsetsPaddingListener

/** The intro start page's root keeps clear of the system bars (as InsetsPaddingListener does). */
class EdgeInsetsListener(root: View) : OnApplyWindowInsetsListener by InsetsPaddingListener(root)
