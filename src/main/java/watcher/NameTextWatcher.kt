/*
 * Acts only after an edit: it copies the field into EditNameDialog.name and toggles Save. The
 * other two callbacks do nothing.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding
import i.am.com.affirmation.ui.dialog.EditNameDialog

/**
 * Keeps the dialog's name in step with the field; Save is enabled only while the name is not blank.
 */
class NameTextWatcher(private val dialog: EditNameDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty name, so Save ends up disabled.
        val text = s?.toString().orEmpty()
        dialog.name = text
        // A name of only spaces is still stored, but Save stays disabled for it.
        dialog.binding<DialogAddNewOwnBinding>().save.isEnabled = text.isNotBlank()
    }
}
