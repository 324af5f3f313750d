/*
 * Creates an EditNameDialog on the builder's context, starting with an empty name and the no-op
 * save handler.
 */
package i.am.com.affirmation.ui.dialog

internal class EditNameDialogBuilderDialog(
    private val builder: EditNameDialogBuilder
): () -> EditNameDialog {
    override fun invoke() = EditNameDialog(builder.context).apply {
        name = ""
        onNameChanged = EditNameDialogOnSaveClick
    }
}
