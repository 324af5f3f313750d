package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import reactive.ReactiveSingle
import usecase.AppWidgetModelUseCase
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ObserveAppWidgetModelUseCaseInvoke1(private val useCase: AppWidgetModelUseCase) : (AppWidgetDetail) -> ReactiveSingle<AppWidgetModel> {
    /**
     * Maps one widget detail to its model by delegating to the wrapped use case.
     */
    override fun invoke(it: AppWidgetDetail): ReactiveSingle<AppWidgetModel> {
        return useCase(it)
    }
}
