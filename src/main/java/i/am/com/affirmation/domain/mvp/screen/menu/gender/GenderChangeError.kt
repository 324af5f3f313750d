/*
 * On any error lowers changeCount by one, as the success action does.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

class GenderChangeError(val p: GenderPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p.setChangeCount(p.changeCount - 1)
    }
}
