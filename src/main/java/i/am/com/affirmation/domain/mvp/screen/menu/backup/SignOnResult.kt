/*
 * On true passes an attached view's binding to b_2.s and does nothing without a view; on false
 * reports onSignOutResult(true).
 */
package i.am.com.affirmation.domain.mvp.screen.menu.backup

import base.BindingFragment

class SignOnResult(val p: BackupPresenter) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            p.getView()?.also {
                android.support.v4.media.session.b_2.s((it as BindingFragment<*>).getBinding(), false)
            }
        } else {
            p.onSignOutResult(true)
        }
    }
}
