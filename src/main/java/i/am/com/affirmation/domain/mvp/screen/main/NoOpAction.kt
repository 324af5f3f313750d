/*
 * Callback that does nothing, for any place that needs a () -> Unit action.
 */
package i.am.com.affirmation.domain.mvp.screen.main

object NoOpAction : () -> Unit {
    override fun invoke(): Unit {
        return Unit
    }

}
