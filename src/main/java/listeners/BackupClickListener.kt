package listeners

import android.view.View
import i.am.com.affirmation.ui.dialog.StatusDialog

/**
 * Buttons of the disable-backup dialog. Kind 0 keeps the backup and only closes the dialog; kind 1
 * runs the dialog's state action (switch the backup off) and closes it.
 */
class BackupClickListener(private val dialog: StatusDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            dialog.state?.invoke()
        }
        dialog.dismiss()
    }
}
