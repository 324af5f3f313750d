/*
 * On a Long signal, moves the intro activity to its next page; nothing happens if the presenter
 * has no view.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.ui.activity.intro.IntroActivity
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnWelcomeItemViewed1(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(it: Long) {
        val introActivity = presenter.getView() as IntroActivity? ?: return
        introActivity.goToNextPage()
    }
}
