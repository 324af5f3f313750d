/*
 * Nullary supplier that returns the presenter's local cacheSource, typed as Any?.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

private class PracticePresenterAffirmationDetail(
    private val presenter: PracticePresenter,
) : () -> Any? {

    override fun invoke(): Any? {

        return presenter.data.local.cacheSource
    }
}
