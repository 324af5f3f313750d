/*
 * Pushes a freshly loaded list of categories into the presenter's adapter when it is called with
 * that list.
 */
package i.am.com.affirmation.domain.mvp.screen.categories

import category.CategoryModel as Category
import i.am.com.affirmation.ui.fragment.categories.adapter.CategoriesAdapter
import kotlin.jvm.internal.Lambda

internal class CategoriesPresenterOnAdapterCreated1(
    private val presenter: CategoriesPresenter
) : Lambda<Unit>(1), Function1<List<Category>, Unit> {

    override fun invoke(p0: List<Category>) {
        // With no adapter yet, the list is dropped and nothing is kept for later.
        val adapter: CategoriesAdapter = presenter.adapter ?: return
        adapter.updateItems(p0)
    }
}
