/*
 * Same behavior as the OnCreate2 handler: ignores the emitted value and, if a fragment is
 * attached, sets up its pager with the captured scroll-to-start flag.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnCreate3(
    private val presenter: AffirmationsPresenter,
    private val isScrollToStart: Boolean
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke (things: Any) {
        val view = presenter.view
        if (view != null) {
            (view as AffirmationsFragment).setupPager(isScrollToStart)
        }
    }
}
