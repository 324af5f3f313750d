/*
 * Inflates the practice-passed dialog layout without a parent and checks four required views in
 * order. Only the root and the button go into the binding; the text and image views are checked
 * for presence only.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import i.am.com.affirmation.R
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.DialogPracticePassedBinding

internal object PracticePassedDialogInflate: (LayoutInflater) -> DialogPracticePassedBinding{
    override fun invoke(inflater: LayoutInflater): DialogPracticePassedBinding {
        val view = inflater.inflate(R.layout.dialog_practice_passed, null, false)
        // Each lookup first records its ID in missingId, so a failure reports the first view not
        // found.
        var missingId = 2131362051
        val button = ViewBindings.findChildViewById<Button>(view, 2131362051)
        if (button != null) {
            missingId = 2131362208
            if (ViewBindings.findChildViewById<TextView>(view, 2131362208) != null) {
                missingId = 2131362220
                if (ViewBindings.findChildViewById<ImageView>(view, 2131362220) != null) {
                    missingId = 2131362601
                    if (ViewBindings.findChildViewById<TextView>(view, 2131362601) != null) {
                        return DialogPracticePassedBinding(view as ConstraintLayout, button)
                    }
                }
            }
        }
        // Reached only when a lookup fails; the ID becomes its resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
