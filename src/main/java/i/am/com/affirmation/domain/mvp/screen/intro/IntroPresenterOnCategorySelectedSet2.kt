/*
 * Shows the categories error message as a toast on the intro activity.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.intro.IntroActivity
import i.am.com.affirmation.util.getLocalizedString
import i.am.com.affirmation.util.showToast
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnCategorySelectedSet2(arity: Int) : Lambda<Unit>(arity), Function1<IntroActivity, Unit> {

    /**
     * The text is looked up through getLocalizedString with the activity passed in, then shown by
     * showToast on that same activity.
     */
    override fun invoke(view: IntroActivity) {
        view.showToast(getLocalizedString(view, R.string.error_categories_message))
    }

    companion object {
        @JvmField
        val INSTANCE = IntroPresenterOnCategorySelectedSet2(1)
    }
}
