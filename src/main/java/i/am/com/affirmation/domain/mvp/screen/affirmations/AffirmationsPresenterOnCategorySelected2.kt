/*
 * Reacts to a categories result by reselecting the category type saved in preferences through
 * presenter.onCategorySelected, then updating an attached fragment with the category name and
 * dismissing any hint dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnCategorySelected2(private val presenter: AffirmationsPresenter) :
    Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(categories: Any) {
        // The argument is ignored; the saved type decides the selection.
        presenter.onCategorySelected(presenter.preferences.infoScreenAffirmation.type)
        val view = presenter.view
        if (view != null) {
            (view as AffirmationsFragment).onCategorySelected(presenter.categoryName)
        }
        val hintDialog = presenter.hintDialog
        if (hintDialog != null) {
            (hintDialog as SavingSettingsBottomDialog).dismiss()
        }
    }
}
