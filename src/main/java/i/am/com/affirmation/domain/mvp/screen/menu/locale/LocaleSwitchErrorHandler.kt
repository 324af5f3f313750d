/*
 * Handles a failed locale switch: it restores the fragment's selection to the previous locale,
 * closes the saving dialog and finishes the change with the same bookkeeping as the success path.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import i.am.com.affirmation.ui.fragment.menu.locale.LocaleFragment
import kotlin.jvm.internal.Lambda
import lang.VoidResult

internal class LocaleSwitchErrorHandler(private val presenter: LocalePresenter, private val oldLocale: AppLocale) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val view = presenter.getView()
        if (view != null) {
            (view as LocaleFragment).setLocaleSelection(oldLocale)
        }
        (presenter.savingDialog as SavingSettingsBottomDialog?)?.dismiss()
        // Failures also decrement the count, so the leave callback still runs once every pending
        // change has ended.
        presenter.changeCount--
        if (presenter.changeCount < 1) {
            presenter.leaveCallback?.invoke()
        }
        return VoidResult.INSTANCE
    }
}
