/*
 * One class serves two dialog clicks, chosen by kind; it reads the chip group through the dialog's
 * typed binding.
 */
package listeners

import android.view.View
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.DialogPracticeTimeBinding
import i.am.com.affirmation.domain.data.entity.enums.PracticeTime
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog

/**
 * Clicks of the practice-time dialog. Kind 0 (Start): the checked length goes to the dialog's
 * listener and the dialog closes. Kind 1 (the default chip): the default length is checked again,
 * so a click on it never leaves the group without a length.
 */
class TimeClickListener(private val dialog: ModeSwitchDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = dialog.binding<DialogPracticeTimeBinding>()
        // Any kind other than 0 checks the default chip again.
        when (kind) {
            0 -> {
                // Maps the checked chip id to a length, with the default chip standing for MIN_1;
                // with no chip checked the else branch returns and the dialog stays open.
                val time = when (binding.timeChipGroup.checkedChipId) {
                    R.id.fiveMinutesChip -> PracticeTime.MIN_5
                    R.id.tenMinutesChip -> PracticeTime.MIN_10
                    R.id.defaultTimeChip -> PracticeTime.MIN_1
                    else -> return
                }
                // Dismissed before the callback runs; a null listener means the choice goes
                // nowhere, but the dialog still closes.
                dialog.dismiss()
                @Suppress("UNCHECKED_CAST")
                (dialog.listener as ((PracticeTime) -> Any?)?)?.invoke(time)
            }
            else -> binding.timeChipGroup.check(binding.defaultTimeChip.id)
        }
    }
}
