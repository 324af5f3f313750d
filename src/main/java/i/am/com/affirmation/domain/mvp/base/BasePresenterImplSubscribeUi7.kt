/*
 * Does nothing when invoked and fits wherever a () -> Unit callback is required.
 */
package i.am.com.affirmation.domain.mvp.base

internal object BasePresenterImplSubscribeUi7: () -> Unit {
    override fun invoke() {
    }
}
