/*
 * Activity-result callback that hands the result to a target chosen by kind, casting the target to
 * that screen's type.
 */
package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import i.am.com.affirmation.ui.fragment.menu.MenuFragment

/**
 * Result of the subscription screen started from a menu; the kind picks the screen. Kind 13
 * (menu): the premium button is redrawn for the subscription state the screen left behind.
 */
class MenuResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Every kind takes the else branch, so target must be a MenuFragment; the result itself,
        // success or cancel, is not inspected.
        when (kind) {
            else -> (target as MenuFragment).presenter.onSubscriptionResult()
        }
    }
}
