/*
 * Does nothing when invoked and serves as a no-argument Unit callback.
 */
package i.am.com.affirmation.domain.mvp.base

internal object BasePresenterImplSubscribeUi11 : () -> Unit {
    override fun invoke() {

    }
}
