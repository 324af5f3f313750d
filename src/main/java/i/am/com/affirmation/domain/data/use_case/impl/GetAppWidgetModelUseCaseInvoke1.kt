package i.am.com.affirmation.domain.data.use_case.impl

import io.reactivex.Single
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class GetAppWidgetModelUseCaseInvoke1(private val useCase: ToAppWidgetModelUseCase) : (AppWidgetDetail) -> Single<*> {
    /**
     * Passes the detail straight to the wrapped use case; the result's element type is left as
     * Single<*>.
     */
    override fun invoke(detail: AppWidgetDetail): Single<*> {
        return useCase.invoke(detail) as Single<*>
    }
}
