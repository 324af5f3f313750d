/*
 * Lowers changeCount by one through setChangeCount, so 2 becomes 1.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

class GenderChangeAction(val p: GenderPresenter) : Function0<Unit> {
    override fun invoke() {
        p.setChangeCount(p.changeCount - 1)
    }
}
