/*
 * Maps one widget detail to a Single of its widget model by calling ToAppWidgetModelUseCase and
 * casting the returned value to that type.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.Single
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ObserveAppWidgetModelUseCaseInvoke1(private val useCase: ToAppWidgetModelUseCase) : (AppWidgetDetail) -> Single<AppWidgetModel> {
    override fun invoke(it: AppWidgetDetail): Single<AppWidgetModel> {
        return useCase(it) as Single<AppWidgetModel>
    }
}
