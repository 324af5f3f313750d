/*
 * Success callback that does nothing; only the error path restores state.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.favorites

object PutAwayClickResult : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {}
}
