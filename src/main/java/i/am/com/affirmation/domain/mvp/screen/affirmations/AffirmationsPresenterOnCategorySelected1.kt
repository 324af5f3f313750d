/*
 * Runs after a category result: it stores an AffirmationCategory of the captured type as the
 * screen's info setting, tells an attached fragment the presenter's category name, and dismisses
 * an open hint dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import app.model.AffirmationCategory
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnCategorySelected1(
    private val presenter: AffirmationsPresenter,
    private val type: CategoryType
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The incoming value is unused; only the type captured at construction is saved.
        presenter.preferences.setInfoScreenAffirmation(AffirmationCategory(type))
        val view = presenter.view
        if (view != null) {
            (view as AffirmationsFragment).onCategorySelected(presenter.categoryName)
        }
        // A missing view or dialog is simply skipped.
        val hintDialog = presenter.hintDialog
        if (hintDialog != null) {
            (hintDialog as SavingSettingsBottomDialog).dismiss()
        }
    }
}
