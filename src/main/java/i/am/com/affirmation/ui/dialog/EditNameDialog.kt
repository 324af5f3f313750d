/*
 * Lets the user edit a name in a text field and passes name to onNameChanged when save is clicked.
 * name is lateinit and read in onCreate, so callers must set it before the dialog is created or
 * onCreate throws. A NameTextWatcher built on this dialog is attached to the text field.
 */
package i.am.com.affirmation.ui.dialog

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import base.BaseDialog
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding
import i.am.com.affirmation.R
import watcher.NameTextWatcher

class EditNameDialog(context: Context) : BaseDialog(context) {

    var onNameChanged: ((String) -> Unit)? = null

    /** The text and change callback the shared click listener's save role (kind 5) reads. */
    @JvmField var initialText: String? = null
    @JvmField var onTextChanged: Any? = null
    lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing both flags lets the window take focus and show the input method over the text
        // field.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val binding = binding<DialogAddNewOwnBinding>()

        b_2.v(binding.hint, R.style.TextAppearance_Additional_InputHint)
        // Sets the counter's maximum to 100 characters. This line alone does not cut off longer
        // input.
        binding.nameContainer.counterMaxLength = 100
        // Turns on sentence capitalization and autocorrect. IME_ACTION_DONE below gives the
        // keyboard a Done key.
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        b_2.t(binding.editText, name)
        binding.editText.addTextChangedListener(NameTextWatcher(this))

        // Save starts disabled when the initial name is empty or only whitespace, such as "   ".
        binding.save.isEnabled = !name.isBlank()
        // The click passes name as it is at click time. The dialog is not dismissed here.
        binding.save.setOnClickListener(View.OnClickListener { this@EditNameDialog.onNameChanged?.invoke(name) })
    }

    override val inflateRef: (layoutInflater: LayoutInflater) -> DialogAddNewOwnBinding
        get() = EditNameDialogInflate
}
