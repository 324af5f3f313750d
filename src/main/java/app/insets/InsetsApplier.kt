/*
 * Responds to window insets by reading the edges that insets.a.f(7) returns, converting d.b and
 * d.d to pixels, and applying those values at the top and bottom of the screen. Kind 0 writes the
 * top value into topBar's top margin and the bottom value into bottomButton's bottom margin. Any
 * other kind sets topView's top margin and gives bottomView extra bottom padding. Both branches
 * return the result of H_2.m(view, insets) as the listener's result.
 */
package app.insets

import V.H_2
import V.h0_2
import V.n_2

import android.view.View
import android.view.ViewGroup

import app.platform.CommonHelpers

import com.google.android.gms.internal.auth.Z_2

import i.am.com.affirmation.databinding.ActivitySubscriptionBinding
import databinding.ActivityThemesBinding

/**
 * Applies window insets to one of two bindings. Kind 0 expects ActivitySubscriptionBinding and any other
 * kind expects ActivityThemesBinding; a target of the wrong type fails the cast.
 */
class InsetsApplier(private val target: androidx.viewbinding.ViewBinding, private val kind: Int) : n_2 {
    override fun j(view: View, insets: h0_2): h0_2 {
        return when (kind) {
            0 -> {
                val d = insets.a.f(7)
                CommonHelpers.toPixels(1, d.a)
                val topPx = CommonHelpers.toPixelsRounded(1, d.b)
                CommonHelpers.toPixels(1, d.c)
                val bottomPx = CommonHelpers.toPixelsRounded(1, d.d)
                val sb = target as ActivitySubscriptionBinding
                // The margin is changed on the existing params object, which is then reassigned,
                // so the view receives the new layout params.
                sb.topBar.layoutParams =
                    (sb.topBar.layoutParams as ViewGroup.MarginLayoutParams).also { it.topMargin = Z_2.b(1, topPx) }
                sb.bottomButton.layoutParams =
                    (sb.bottomButton.layoutParams as ViewGroup.MarginLayoutParams).also { it.bottomMargin = Z_2.b(1, bottomPx) }

                return H_2.m(view, insets)
            }

            else -> {
                val d = insets.a.f(7)
                CommonHelpers.toPixels(1, d.a)
                val topPx = CommonHelpers.toPixelsRounded(1, d.b)
                CommonHelpers.toPixels(1, d.c)
                val bottomPx = CommonHelpers.toPixelsRounded(1, d.d)
                val sb = target as ActivityThemesBinding
                sb.topView.layoutParams =
                    (sb.topView.layoutParams as ViewGroup.MarginLayoutParams).also { it.topMargin = Z_2.b(1, topPx) }
                // This branch pads bottomView instead of setting a margin, adds 7 to bottomPx
                // before Z_2.b, and keeps the start, top and end padding as they were.
                sb.bottomView.setPadding(
                    sb.bottomView.paddingStart,
                    sb.bottomView.paddingTop,
                    sb.bottomView.paddingEnd,
                    Z_2.b(1, bottomPx + 7)
                )
                val insetsCompat = H_2.m(view, insets)
                return insetsCompat
            }
        }
    }
}
