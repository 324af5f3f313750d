/*
 * Handles a tap on a category card at the given touch point. An empty category only shows a toast,
 * and a paid one sends the tap to the presenter's premium flow. A free one becomes the only
 * selected item. Its type is then written to the previous back stack entry's saved state, and back
 * is pressed so the earlier screen can read it.
 */
package i.am.com.affirmation.ui.fragment.categories.adapter

import androidx.navigation.fragment.findNavController
import category.CategoryModel
import i.am.com.affirmation.R
import i.am.com.affirmation.custom_view.TouchMaterialCardView
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.mvp.screen.categories.CategoriesPresenter
import i.am.com.affirmation.ui.fragment.categories.CategoriesFragment
import i.am.com.affirmation.util.AppUtilKt.getString
import i.am.com.affirmation.util.AppUtilKt.showToast

class CategoryCardClick(
    private val item: CategoryModel,
    private val cardView: TouchMaterialCardView,
    private val adapter: CategoriesAdapter,
    private val position: Int
) : (Float, Float) -> Unit {

    override fun invoke(x: Float, y: Float) {
        if (item.isEmpty) {
            val context = cardView.context
            val message = when (item.type) {
                CategoryType.MY -> getString(context, R.string.m_my_is_empty)
                CategoryType.FAVORITES -> getString(context, R.string.m_favorites_is_empty)
                else -> getString(context, R.string.m_list_is_empty)
            }
            showToast(context, message)
            return
        }

        if (!item.isFree) {
            (adapter.presenter as CategoriesPresenter).onPremiumClick(x, y)
            return
        }

        // A checked card has already been chosen, so repeated taps do nothing.
        if (cardView.isChecked) return
        cardView.isChecked = true

        // unselect other items
        for (index in adapter.items.indices) {
            val current = adapter.items[index]
            if (current.isSelect) {
                adapter.items[index] = current.copy(isSelect = false)
                adapter.notifyItemChanged(index)
            }
        }
        adapter.items[position] = item.copy(isSelect = true)

        val presenter = adapter.presenter as CategoriesPresenter
        // Stops here when the presenter has no attached view.
        val fragment = presenter.getView() as CategoriesFragment? ?: return
        fragment.findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("key_selected_category", item.type)
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
