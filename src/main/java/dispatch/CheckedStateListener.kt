/*
 * Kind 19 sets the enabled state of the practice dialog's Start button. Every other kind is
 * treated as the gender screen, and its target is cast to GenderFragment.
 */
package dispatch

import com.google.android.material.chip.ChipGroup
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.DialogPracticeTimeBinding
import i.am.com.affirmation.domain.data.entity.enums.Gender
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.fragment.menu.gender.GenderFragment

/**
 * Checked-state listener of a chip group; the kind picks the screen. Kind 19 (practice time):
 * Start is enabled while a length is checked. Kind 24 (gender): the checked chip's gender is saved
 * through the presenter.
 */
class CheckedStateListener(private val kind: Int, private val target: Any) : ChipGroup.OnCheckedStateChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        when (kind) {
            // Practice-time dialog: Start needs a chosen length.
            19 -> (target as ModeSwitchDialog).binding<DialogPracticeTimeBinding>().actionButton.isEnabled =
                checkedIds.isNotEmpty()
            else -> {
                // Only the first checked id is read. With nothing checked, or an id other than the
                // three chips, the method returns without saving anything.
                val gender = when (checkedIds.firstOrNull()) {
                    R.id.female -> Gender.FEMALE
                    R.id.male -> Gender.MALE
                    R.id.other -> Gender.OTHER
                    else -> return
                }
                (target as GenderFragment).presenter.setGender(gender)
            }
        }
    }
}
