/*
 * Bottom sheet that acts as the view of a SavingSettingsPresenter. onCreate attaches it and calls
 * load. dismiss detaches it before closing, so the presenter drops its view when the sheet is
 * closed.
 */
package i.am.com.affirmation.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import bottomsheet.BaseBottomSheetDialog
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.DialogSavingSettingsBinding
import savingsettings.SavingSettingsPresenter
import savingsettings.SavingSettingsView

class SavingSettingsBottomDialog(
   val presenter: SavingSettingsPresenter,
   context: Context,
) : BaseBottomSheetDialog(context),
   SavingSettingsView {

    /**
     * Must be set before onCreate. It decides whether the message is shown and how large the
     * animation's bottom margin is.
     */
    var visible: Boolean = true

    override fun dismiss() {
        presenter.setView(null)
        super.dismiss()
    }

    override val inflateRef: (layoutInflater: LayoutInflater) -> DialogSavingSettingsBinding get() = SavingSettingsBottomInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.setView(this)
        presenter.load()
        // Back press does not close the sheet, so closing it takes a dismiss call.
        setCancelable(false)

        // Throws IllegalStateException when viewBinding is still null at this point.
        val binding = (viewBinding ?: throw IllegalStateException("ViewBinding is not initialized")) as DialogSavingSettingsBinding
        binding.message.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Z_2.b gets 12 when the message is shown and 0 when it is hidden.
        binding.animationView.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = Z_2.b(1, if (visible) 12 else 0) }
    }
}
