/*
 * Asks the categories screen to open the subscription screen at a stored position.
 */
package i.am.com.affirmation.domain.mvp.screen.categories

import i.am.com.affirmation.ui.fragment.categories.CategoriesFragment
import kotlin.jvm.internal.Lambda

/**
 * x and y are fixed at construction and passed unchanged to showSubscriptionScreen on every call.
 */
internal class CategoriesPresenterOnPremiumClick1(
    private val x: Float,
    private val y: Float
) : Lambda<Unit>(1), Function1<CategoriesFragment, Unit> {

    override fun invoke(view: CategoriesFragment) {
        val categoriesFragment = view
        categoriesFragment.showSubscriptionScreen(x, y)
    }
}
