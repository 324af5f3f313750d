/*
 * Runs a pending leave-screen action after clearing the presenter's saved cancel action and
 * dismissing its dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import kotlin.jvm.internal.Lambda

internal class IntroPresenterCanLeaveScreen1(
    private val presenter: IntroPresenter,
    private val action: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The saved action is cleared first so it is not kept for a later call, and any open
        // dialog closes before action runs.
        presenter.cancelAction = null
        val dialog = presenter.dialog
        if (dialog != null) {
            (dialog as SavingSettingsBottomDialog).dismiss()
        }
        action.invoke()
    }
}
