/*
 * Shows the categories error message as a toast on the intro activity, the same message the
 * category and gender handlers show.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.intro.IntroActivity
import i.am.com.affirmation.util.getLocalizedString
import i.am.com.affirmation.util.showToast
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnThemeSelected1(arity: Int) : Lambda<Unit>(arity), Function1<IntroActivity, Unit> {

    override fun invoke(view: IntroActivity) {
        view.showToast(getLocalizedString(view, R.string.error_categories_message))
    }

    companion object {
        /**
         * One shared instance is used because the handler holds no state.
         */
        @JvmField
        val INSTANCE = IntroPresenterOnThemeSelected1(1)
    }
}
