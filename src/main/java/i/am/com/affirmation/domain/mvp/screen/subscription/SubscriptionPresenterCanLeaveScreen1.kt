/*
 * Finishes a pending leave: clears the presenter's stored leaveAction, dismisses its
 * saving-settings dialog if one exists, then runs the given listener last.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import kotlin.jvm.internal.Lambda

class SubscriptionPresenterCanLeaveScreen1(
    private val presenter: SubscriptionPresenter,
    private val listener: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        presenter.leaveAction = null
        val dialog = presenter.dialog
        if (dialog != null) {
            (dialog as SavingSettingsBottomDialog).dismiss()
        }
        listener()
    }
}
