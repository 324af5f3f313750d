/*
 * Inflates the add-widgets layout, checks that eight views are present, and wraps the root and
 * toolbar in a FragmentAddWidgetsBinding. The object is itself the inflater function handed to a
 * fragment base class, so it is called like a lambda. It either returns a binding or throws,
 * naming the first missing view.
 */
package i.am.com.affirmation.ui.fragment.menu.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.FragmentAddWidgetsBinding
import i.am.com.affirmation.R
import i.am.com.affirmation.custom_view.AppToolbar

object AddWidgetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddWidgetsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        root: Boolean
    ): FragmentAddWidgetsBinding {
        // With attachToParent false, inflate returns the layout's own root and not the container.
        // The subtree search below therefore starts from the right view, and attaching is done by
        // hand on the next line.
        val rootView = inflater.inflate(R.layout.fragment_add_widgets, container, false)

        // Whenever root is true, the container must be non-null; otherwise the not-null assertion
        // throws a NullPointerException.
        if (root) container!!.addView(rootView)

        val appToolbar = ViewBindings.findChildViewById<AppToolbar?>(rootView, R.id.appToolbar)
        val goldActivateTextView = ViewBindings.findChildViewById<TextView?>(rootView, R.id.goldActivateTextView)
        val goldTimeTextView = ViewBindings.findChildViewById<TextView?>(rootView, R.id.goldTimeTextView)
        val getGoldButton = ViewBindings.findChildViewById<TextView?>(rootView, R.id.getGoldButton)
        val goldCardView = ViewBindings.findChildViewById<ImageView?>(rootView, R.id.goldCardView)
        val squareTimeTextView = ViewBindings.findChildViewById<TextView?>(rootView, R.id.squareTimeTextView)
        val quadriltatTextView = ViewBindings.findChildViewById<TextView?>(rootView, R.id.quadrilalTextView)
        val squareGetButton = ViewBindings.findChildViewById<TextView?>(rootView, R.id.squareGetButton)

        // All eight views must exist, though only the toolbar reaches the binding. The other seven
        // are checked for presence only, so removing any of them from the layout makes inflation
        // fail.
        return if (
            appToolbar != null &&
            goldActivateTextView != null &&
            goldTimeTextView != null &&
            getGoldButton != null &&
            goldCardView != null &&
            squareTimeTextView != null &&
            quadriltatTextView != null &&
            squareGetButton != null
        ) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            FragmentAddWidgetsBinding(
                rootView as LinearLayout,
                appToolbar
            )
        } else {
            // First required view that is missing, in lookup order
            val missingId: Int = when {
                // For example, if both goldActivateTextView and squareGetButton are missing, the
                // message names goldActivateTextView because its branch comes first.
                appToolbar == null -> R.id.appToolbar
                goldActivateTextView == null -> R.id.goldActivateTextView
                goldTimeTextView == null -> R.id.goldTimeTextView
                getGoldButton == null -> R.id.getGoldButton
                goldCardView == null -> R.id.goldCardView
                squareTimeTextView == null -> R.id.squareTimeTextView
                quadriltatTextView == null -> R.id.quadrilalTextView
                else -> R.id.squareGetButton
            }
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(
                    missingId
                )}"
            )
        }

    }


}
