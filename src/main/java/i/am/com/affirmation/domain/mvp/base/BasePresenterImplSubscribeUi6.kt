/*
 * Takes a Throwable and does nothing with it when invoked.
 */
package i.am.com.affirmation.domain.mvp.base

internal object BasePresenterImplSubscribeUi6 : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
        }
    }
