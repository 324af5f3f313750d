/*
 * Logs the onboarding main-screen event, then closes the intro activity with a result code.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.ui.activity.intro.IntroActivity
import kotlin.jvm.internal.Lambda

internal class IntroPresenterShowMainScreen1(
    private val presenter: IntroPresenter
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        presenter.getAnalytics().logEvent("onboard_main_screen_7_open")
        val introActivity = presenter.getView() as IntroActivity? ?: return
        // -1 is Activity.RESULT_OK on Android; the event is logged even when there is no view to
        // finish.
        introActivity.setResult(-1)
        introActivity.finish()
    }
}
