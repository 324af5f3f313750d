/*
 * Holds a touch point and, when run with the view, opens the subscription screen from those x and
 * y coordinates.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import mvp.MvpView
import remindersview.RemindersView

internal class RemindersPresenterOnAddClick1(private val x: Float, private val y: Float) : (MvpView) -> Unit {
    override fun invoke(p1: MvpView) {
        (p1 as RemindersView).showSubsScreen(x, y)
    }
}
