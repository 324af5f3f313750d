/*
 * Casts the value to Boolean and passes it to MainPresenter.onCheckSubs for the held presenter. A
 * non-Boolean throws ClassCastException.
 */
package i.am.com.affirmation.domain.mvp.screen.main

class OnCheckSubs2Reference(private val presenter: MainPresenter) : (Any) -> Unit {
    override fun invoke(value: Any): Unit {
        MainPresenter.onCheckSubs(presenter, value as Boolean)

        return Unit
    }
}
