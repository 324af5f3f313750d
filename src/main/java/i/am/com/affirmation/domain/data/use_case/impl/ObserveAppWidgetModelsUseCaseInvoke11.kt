/*
 * Converts one widget detail into a Single of its widget model through the given
 * ToAppWidgetModelUseCase, and casts the result to that type. ObserveAppWidgetModelsUseCaseInvoke1
 * applies it to each detail in turn.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.Single
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ObserveAppWidgetModelsUseCaseInvoke11(private val useCase: ToAppWidgetModelUseCase) : (AppWidgetDetail) -> Single<AppWidgetModel> {
    override fun invoke(it: AppWidgetDetail): Single<AppWidgetModel> {
        return useCase(it) as Single<AppWidgetModel>
    }
}
