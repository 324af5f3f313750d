/*
 * One class serves both dialog buttons; the kind fixed at construction picks the answer.
 */
package listeners

import android.view.View
import i.am.com.affirmation.ui.dialog.StatusDialog

/**
 * Buttons of the disable-backup dialog. Both hand their answer to the dialog's state action and
 * close the dialog: kind 0 keeps the backup (false), kind 1 switches it off (true).
 */
class BackupClickListener(private val dialog: StatusDialog, private val kind: Int) : View.OnClickListener {
    /**
     * With no state action set nothing is called, but the dialog still closes; the answer is
     * delivered before the dismiss.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        (dialog.state as ((Boolean) -> Any?)?)?.invoke(kind == 1)
        dialog.dismiss()
    }
}
