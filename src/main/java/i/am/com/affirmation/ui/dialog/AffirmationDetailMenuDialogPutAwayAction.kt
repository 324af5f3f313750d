/*
 * Binds a dialog and one item into a no-argument callback that hands that item to the dialog's
 * put-away handler.
 */
package i.am.com.affirmation.ui.dialog

internal class AffirmationDetailMenuDialogPutAwayAction(
    private val dialog: AffirmationDetailMenuDialog,
    private val item: Any?,
): () -> kotlin.Unit {
    /**
     * The handler is read at call time, so one set later still runs. A null handler does nothing.
     */
    override fun invoke() {
        dialog.onPutAwayAction?.invoke(item)
    }
}
