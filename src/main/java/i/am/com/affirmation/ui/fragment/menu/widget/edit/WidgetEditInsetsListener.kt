/*
 * Handles insets on the widget edit screen. It reads four values from windowInsets.a.f(7), sets
 * the toolbar's top margin from the second value and addWidgetButton's bottom margin from the
 * fourth, and shares the bottom value through bottomInset before calling onInsetsChanged.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.edit

import V.H_2
import V.h0_2
import V.n_2
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentWidgetBinding
import kotlin.jvm.internal.Ref
import app.platform.CommonHelpers

class WidgetEditInsetsListener(
    private val binding: FragmentWidgetBinding,
    private val bottomInset: Ref.IntRef,
    private val onInsetsChanged: () -> Unit
) : n_2 {

    override fun j(view: View, windowInsets: h0_2): h0_2 {
        val insets = windowInsets.a.f(7)
        // The first and third values only go to CommonHelpers.touchPixels, and the results are
        // dropped.
        CommonHelpers.touchPixels(1, insets.a)
        val topPx = CommonHelpers.toPixelsRounded(1, insets.b)
        CommonHelpers.touchPixels(1, insets.c)
        val bottomPx = CommonHelpers.toPixelsRounded(1, insets.d)
        // Stored before onInsetsChanged runs, so the callback reads this pass's bottom value.
        bottomInset.element = bottomPx

        val topView = binding.toolbar
        val topMargin = Z_2.b(1, topPx)
        val topParams = topView.layoutParams as ViewGroup.MarginLayoutParams
        topParams.topMargin = topMargin
        // Reassigning layoutParams makes the view request a new layout; changing the margin field
        // alone would not.
        topView.layoutParams = topParams

        val bottomView = binding.addWidgetButton
        val bottomMargin = Z_2.b(1, bottomPx)
        val bottomParams = bottomView.layoutParams as ViewGroup.MarginLayoutParams
        bottomParams.bottomMargin = bottomMargin
        bottomView.layoutParams = bottomParams

        onInsetsChanged()
        val result = H_2.m(view, windowInsets)
        return result
    }
}
