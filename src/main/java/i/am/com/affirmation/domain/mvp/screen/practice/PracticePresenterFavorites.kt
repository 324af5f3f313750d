/*
 * Nullary supplier that returns the presenter's local domainRecordCache, typed as Any?.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

private class PracticePresenterFavorites(
    private val presenter: PracticePresenter,
) : () -> Any? {

    override fun invoke(): Any? {

        return presenter.data.local.domainRecordCache
    }
}
