package i.am.com.affirmation.domain.mvp.screen.menu.backup

/**
 * Every error is reported as onSignOutResult(true); the throwable itself is dropped.
 */
class SignOnError(val p: BackupPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p.onSignOutResult(true)
    }
}
