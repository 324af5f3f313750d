/*
 * Inflates the practice-time layout and builds its binding from eight required child views,
 * checked one at a time in a fixed order. missingId is moved forward before each check. When a
 * lookup returns null, the exception names that view and no later view is checked. Two TextViews
 * and one ImageView are checked but not passed to the binding.
 */
package i.am.com.affirmation.ui.dialog

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import i.am.com.affirmation.databinding.DialogPracticeTimeBinding
import n4.a_2

/**
 * Inflates dialog_practice_time: it takes one LayoutInflater and returns the binding.
 */
internal object PracticeTimeInflater : (LayoutInflater) -> DialogPracticeTimeBinding {
    override operator fun invoke(p0: LayoutInflater): DialogPracticeTimeBinding {
        // A null parent with attachToRoot false gives a detached view, so no parent supplies
        // layout params for the root.
        val view = p0.inflate(2131558458, null, false)
        // Id of the required child view reported when it cannot be found.
        var missingId = 2131362001
        val button = a_2.j(view, 2131362001) as Button?
        if (button != null) {
            missingId = 2131362159
            val chip = a_2.j(view, 2131362159) as Chip?
            if (chip != null) {
                missingId = 2131362208
                if ((a_2.j(view, 2131362208) as TextView?) != null) {
                    missingId = 2131362220
                    if ((a_2.j(view, 2131362220) as ImageView?) != null) {
                        missingId = 2131362386
                        val chip1 = a_2.j(view, 2131362386) as Chip?
                        if (chip1 != null) {
                            missingId = 2131362568
                            val chip2 = a_2.j(view, 2131362568) as Chip?
                            if (chip2 != null) {
                                missingId = 2131362594
                                val group = a_2.j(view, 2131362594) as ChipGroup?
                                if (group != null) {
                                    missingId = 2131362601
                                    if ((a_2.j(view, 2131362601) as TextView?) != null) {
                                        // The root is cast to ConstraintLayout. A layout with any
                                        // other root type throws ClassCastException here rather
                                        // than the missing-view error.
                                        return DialogPracticeTimeBinding(
                                            view as ConstraintLayout,
                                            button,
                                            chip,
                                            chip1,
                                            chip2,
                                            group,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into a package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
