/*
 * Completion handler that lowers the presenter's pending count by one once it receives Unit.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnNotifySettingsSelected6(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val introPresenter = presenter
        introPresenter.setPending(introPresenter.pendingCount - 1)
    }
}
