/*
 * Wraps DialogAddNewOwnBinding.inflate as a function object, so the name dialog reuses the
 * add-new-own layout as its binding.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding

internal object EditNameDialogInflate: (LayoutInflater) -> DialogAddNewOwnBinding{
    override fun invoke(inflater: LayoutInflater): DialogAddNewOwnBinding {
        return DialogAddNewOwnBinding.inflate(inflater)
    }
}
