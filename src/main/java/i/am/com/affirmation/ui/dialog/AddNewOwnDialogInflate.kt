/*
 * Wraps DialogAddNewOwnBinding.inflate as a function object, so it can be passed wherever a
 * LayoutInflater-to-binding factory is needed.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding

internal object AddNewOwnDialogInflate: (LayoutInflater) -> DialogAddNewOwnBinding{
    override fun invoke(inflater: LayoutInflater): DialogAddNewOwnBinding {
        return DialogAddNewOwnBinding.inflate(inflater)
    }
}
