/*
 * Logs errors from loading practice affirmations under a fixed event key through the presenter's
 * config.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

private class PracticePresenterAffirmationsError(
    private val presenter: PracticePresenter,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        presenter.config.logError("practice_screen -> affirmations -> error", it)
    }
}
