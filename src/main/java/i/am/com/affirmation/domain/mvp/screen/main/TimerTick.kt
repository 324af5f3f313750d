/*
 * Turns a plain action into a per-tick callback that ignores each tick value.
 */
package i.am.com.affirmation.domain.mvp.screen.main

/**
 * Timer tick
 */
class TimerTick(private val action: () -> Unit) : (Long) -> Unit {
    override fun invoke(p1: Long): Unit {
        action()

        return Unit
    }
}
