package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import padding.InsetsPaddingListener

/** The intro paywall page's root keeps clear of the system bars (as InsetsPaddingListener does). */
class Playable(root: View) : OnApplyWindowInsetsListener by InsetsPaddingListener(root)
