/*
 * Inflates the detail menu layout without a parent and builds its binding only when all five
 * required buttons are found. The IDs are checked in a fixed order, and missingId always holds the
 * one currently being looked up, so the first absent view is the one named in the error.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import i.am.com.affirmation.R
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.DialogAffirmationDetailMenuBinding

internal object AffirmationDetailMenuDialogInflate: (LayoutInflater) -> DialogAffirmationDetailMenuBinding {
    override fun invoke(inflater: LayoutInflater): DialogAffirmationDetailMenuBinding {
        val view = inflater.inflate(R.layout.dialog_affirmation_detail_menu, null, false)
        var missingId = 2131361888
        val firstButton = ViewBindings.findChildViewById<Button>(view, 2131361888)
        if (firstButton != null) {
            missingId = 2131361889
            val secondButton = ViewBindings.findChildViewById<Button>(view, 2131361889)
            if (secondButton != null) {
                missingId = 2131362068
                val thirdButton = ViewBindings.findChildViewById<Button>(view, 2131362068)
                if (thirdButton != null) {
                    // The root is cast only after three buttons are found; a root that is not a
                    // LinearLayout throws ClassCastException instead of the missing-view error.
                    val root = view as LinearLayout
                    missingId = 2131362436
                    val fourthButton = ViewBindings.findChildViewById<Button>(view, 2131362436)
                    if (fourthButton != null) {
                        missingId = 2131362493
                        val fifthButton = ViewBindings.findChildViewById<Button>(view, 2131362493)
                        if (fifthButton != null) {
                            return DialogAffirmationDetailMenuBinding(
                                root, firstButton, secondButton, thirdButton, fourthButton, fifthButton
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
