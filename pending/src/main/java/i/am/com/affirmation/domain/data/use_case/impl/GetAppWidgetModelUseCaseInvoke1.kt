package i.am.com.affirmation.domain.data.use_case.impl

import reactive.ReactiveSingle
import usecase.AppWidgetModelUseCase
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class GetAppWidgetModelUseCaseInvoke1(private val useCase: AppWidgetModelUseCase) : (AppWidgetDetail) -> ReactiveSingle<*> {
    /**
     * Passes the detail straight to the wrapped use case; the result's element type is left as
     * ReactiveSingle<*>.
     */
    override fun invoke(detail: AppWidgetDetail): ReactiveSingle<*> {
        return useCase.invoke(detail)
    }
}
