/*
 * On error, still moves the intro activity to its next page, so a failure advances the flow just
 * as success does; it is skipped when there is no view.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.ui.activity.intro.IntroActivity
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnWelcomeItemViewed2(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        val introActivity = presenter.getView() as IntroActivity? ?: return
        introActivity.goToNextPage()
    }
}
