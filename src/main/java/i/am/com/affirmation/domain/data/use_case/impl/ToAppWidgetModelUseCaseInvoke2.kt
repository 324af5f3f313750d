/*
 * Builds a widget model from a theme state. From the local repository's info it keeps only the
 * categories whose type the widget detail lists. It then packs the detail, the theme and those
 * categories into an AppWidgetModel.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import java.util.LinkedHashSet
import state.AffirmationState
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ToAppWidgetModelUseCaseInvoke2(private val detail: AppWidgetDetail, private val useCase: ToAppWidgetModelUseCase) : (AffirmationState) -> AppWidgetModel {
    override fun invoke(theme: AffirmationState): AppWidgetModel {
        val detail = this.detail
        val detailCategories = detail.categories
        // LinkedHashSet keeps the repository's order and drops equal categories. If the detail
        // lists no types, the set stays empty.
        val filtered = LinkedHashSet<Category>()
        val allCategories = ComponentProvider.instance.getDataRepository().getLocal().getRepository().getInfo().categories
        for (element in allCategories) {
            if (detailCategories.contains(element.type)) filtered.add(element)
        }
        return AppWidgetModel(detail, theme, filtered)
    }
}
