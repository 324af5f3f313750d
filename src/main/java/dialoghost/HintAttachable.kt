/*
 * Splits the single setView callback in two: a non-null sheet goes to onDialogAttached and null
 * goes to onDialogDetached, so implementers only keep or drop their reference.
 */
package dialoghost

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import savingsettings.SavingSettingsPresenter

/**
 * A presenter that shows the "saving settings" sheet while a category change is written: the sheet
 * hands itself over when it is created and null when it is dismissed.
 */
interface HintAttachable : SavingSettingsPresenter {
    fun onDialogAttached(dialog: SavingSettingsBottomDialog?)

    fun onDialogDetached()

    override fun setView(view: SavingSettingsBottomDialog?) {
        if (view != null) onDialogAttached(view) else onDialogDetached()
    }

    /**
     * Left empty, so implementers need not supply a load of their own.
     */
    override fun load() {
    }
}
