/*
 * Inflates the disable-backup dialog layout without a parent, checks five required views in a
 * fixed order and fails on the first missing one. Only the root and the two buttons go into the
 * binding; the text and image views are checked for presence but not kept.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import i.am.com.affirmation.R
import androidx.viewbinding.ViewBindings
import i.am.com.affirmation.databinding.DialogDisableBackupBinding

internal object DisableBackupDialogInflate: (LayoutInflater) -> DialogDisableBackupBinding{
    override fun invoke(inflater: LayoutInflater): DialogDisableBackupBinding {
        val view = inflater.inflate(R.layout.dialog_disable_backup, null, false)
        // missingId is set before each lookup, so on failure it names exactly the view that was
        // not found.
        var missingId = 2131361975
        val firstButton = ViewBindings.findChildViewById<Button>(view, 2131361975)
        if (firstButton != null) {
            missingId = 2131362051
            val secondButton = ViewBindings.findChildViewById<Button>(view, 2131362051)
            if (secondButton != null) {
                missingId = 2131362208
                if (ViewBindings.findChildViewById<TextView>(view, 2131362208) != null) {
                    missingId = 2131362220
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362220) != null) {
                        missingId = 2131362601
                        if (ViewBindings.findChildViewById<TextView>(view, 2131362601) != null) {
                            return DialogDisableBackupBinding(view as ConstraintLayout, firstButton, secondButton)
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message uses the resource name of that
        // ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
