package i.am.com.affirmation.domain.mvp.screen.menu.backup

/**
 * Any sign-in failure is reported as onSignOutResult(false); the throwable is dropped.
 */
class SignInError(val p: BackupPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p.onSignOutResult(false)
    }
}
