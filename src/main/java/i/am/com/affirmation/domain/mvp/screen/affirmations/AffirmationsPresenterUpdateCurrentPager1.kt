/*
 * Casts its argument to the fragment and passes the pager's b the index stored in the shared ref
 * at invoke time, plus false.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class AffirmationsPresenterUpdateCurrentPager1(private val item: Ref.ObjectRef<IndexedValue<*>>) :
    Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        (p1 as AffirmationsFragment).binding.viewPager.b(item.element.index, false)
    }
}
