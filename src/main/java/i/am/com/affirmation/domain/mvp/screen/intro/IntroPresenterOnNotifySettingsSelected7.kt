/*
 * Error handler that lowers the presenter's pending count by one, as the success path does, and
 * otherwise ignores the Throwable.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnNotifySettingsSelected7(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(th: Throwable) {
        val introPresenter = presenter
        introPresenter.setPending(introPresenter.pendingCount - 1)
    }
}
