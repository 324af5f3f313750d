/*
 * On false reports onSignOutResult(false); on true passes any attached view's binding to b_2.s,
 * then calls backupManager.onSignedIn() even when no view is attached.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.backup

import base.BindingFragment

class SignInResult(val p: BackupPresenter) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            p.onSignOutResult(false)
        } else {
            p.getView()?.also {
                android.support.v4.media.session.b_2.s((it as BindingFragment<*>).getBinding(), false)
            }

            p.backupManager.onSignedIn()
        }
    }
}
