/*
 * Timer error callback that discards the Throwable without rethrowing it.
 */
package i.am.com.affirmation.domain.mvp.screen.main

object IgnoreTimerError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable): Unit {
        return Unit
    }
}
