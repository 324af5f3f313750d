package remindersview

import mvp.MvpView

/**
 * The reminders list as its presenter sees it.
 */
interface RemindersView : MvpView {
    /** Shows the add button while more reminders can be added. */
    fun updateAddButton(visible: Boolean)

    /** Opens the subscription screen, revealed from the tapped point. */
    fun showSubsScreen(x: Float, y: Float)

    /** Asks for the notification permission on its own screen. */
    fun launchPostNotify()

    /** Opens the reminders help screen. */
    fun loadBackground()
}
