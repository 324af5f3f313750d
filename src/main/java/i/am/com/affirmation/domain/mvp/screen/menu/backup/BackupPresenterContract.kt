package i.am.com.affirmation.domain.mvp.screen.menu.backup

/** What the backup screen asks of its presenter. */
interface BackupPresenterContract {
    /** The switch changed at the touched point. */
    fun onBackupCheckedChange(x: Float, y: Float, checked: Boolean)

    /** The user answered the disable dialog: true turns backup off, false keeps it. */
    fun onDisableClick(turnOff: Boolean)
}
