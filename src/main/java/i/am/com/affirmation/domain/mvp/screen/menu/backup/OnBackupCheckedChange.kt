/*
 * Casts the view to BackupFragment, throwing ClassCastException for any other MvpView, then shows
 * the disable-backup dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.backup

import mvp.MvpView
import i.am.com.affirmation.ui.fragment.menu.backup.BackupFragment

object OnBackupCheckedChange : Function1<MvpView, Unit> {
    override fun invoke(p1: MvpView) {
        val fragment = p1 as BackupFragment
        fragment.showDisableBackupDialog()
    }
}
