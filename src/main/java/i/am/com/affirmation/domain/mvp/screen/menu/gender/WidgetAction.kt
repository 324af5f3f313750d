/*
 * Returns the presenter's purchases.widget() each time it is invoked.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

class WidgetAction(val p: GenderPresenter) : Function0<Any> {
    override fun invoke(): Any {
        return p.purchases.widget()
    }
}
