package i.am.com.affirmation.domain.mvp.base

/**
 * The Throwable is never passed on, so errors end here.
 */
internal class BasePresenterImplSubscribeUi1(private val presenter: BasePresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // only the component is read here, its value is not used
        presenter.component
    }
}
