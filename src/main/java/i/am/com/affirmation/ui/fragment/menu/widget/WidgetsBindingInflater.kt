/*
 * Inflates the widgets list layout and checks that the toolbar, list and plus label exist. It then
 * wraps the root, toolbar and list in a FragmentWidgetsBinding. WidgetsFragment returns it as its
 * inflater function, and it either returns a binding or throws, naming the first missing view.
 */
package i.am.com.affirmation.ui.fragment.menu.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.FragmentWidgetsBinding
import i.am.com.affirmation.R
import i.am.com.affirmation.custom_view.AppToolbar

object WidgetsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWidgetsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        root: Boolean
    ): FragmentWidgetsBinding {
        val rootView = inflater.inflate(R.layout.fragment_widgets, container, false)

        // Callers passing root as true must supply a container, or the not-null assertion throws.
        if (root) container!!.addView(rootView)

        val appToolbar = ViewBindings.findChildViewById<AppToolbar?>(rootView, R.id.appToolbar)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView?>(rootView, R.id.recyclerView)
        val plusTextView = ViewBindings.findChildViewById<TextView?>(rootView, R.id.plusTextView)

        // plusTextView must be present even though the binding does not keep it, so removing it
        // from the layout makes inflation fail.
        return if (
            appToolbar != null &&
            recyclerView != null &&
            plusTextView != null
        ) {
            // Throws ClassCastException if the layout root is not a LinearLayout.
            FragmentWidgetsBinding(
                rootView as LinearLayout,
                appToolbar,
                recyclerView
            )
        } else {
            // First required view that is missing, in lookup order
            val missingId: Int = when {
                // If both the toolbar and the list are missing, the toolbar's ID is reported
                // because its branch is checked first.
                appToolbar == null -> R.id.appToolbar
                recyclerView == null -> R.id.recyclerView
                else -> R.id.plusTextView
            }
            throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(
                    missingId
                )}"
            )
        }

    }


}
