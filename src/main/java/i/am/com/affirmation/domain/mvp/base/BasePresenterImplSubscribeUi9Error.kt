package i.am.com.affirmation.domain.mvp.base

internal class BasePresenterImplSubscribeUi9Error(
        private val presenter: BasePresenter,
        private val onError: (Throwable) -> Unit): (Throwable) -> Unit {

    /**
     * The error always reaches onError, after the component read.
     */
    override fun invoke(e: Throwable) {
        // only the component is read here, its value is not used
        presenter.component
        onError(e)
    }
}
