/*
 * Lets the backup presenter set up listeners, confirm switching backup off, and open the
 * subscription screen from the touch point.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.backup

import mvp.MvpView

/** The backup screen as its presenter sees it. */
interface BackupView : MvpView {
    fun initListeners()

    /** Asks before backup is switched off; the answer goes to [BackupPresenterContract.onDisableClick]. */
    fun showDisableBackupDialog()

    /** Opens the subscription screen, revealed from the touched point. */
    fun showSubsScreen(x: Float, y: Float)
}
