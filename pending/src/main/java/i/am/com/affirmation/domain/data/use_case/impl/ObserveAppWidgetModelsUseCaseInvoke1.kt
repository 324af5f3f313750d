package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.core.CoreComponent
import i.am.com.affirmation.domain.component.DomainComponent
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import reactive.DeferredValue
import reactive.ReactiveSingle
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ObserveAppWidgetModelsUseCaseInvoke1(private val useCase: ObserveAppWidgetModelsUseCase) : (List<AppWidgetDetail>) -> ReactiveSingle<List<AppWidgetModel>> {
    override fun invoke(app: List<AppWidgetDetail>): ReactiveSingle<List<AppWidgetModel>> {
        val observableOfDetails = DeferredValue.fromIterable(app)
        (DomainComponent.instance as CoreComponent).useCases()
        // A new ToAppWidgetModelUseCase is built on every call, so no mapping state carries over
        // between lists.
        val detailDataToModelUseCase = ToAppWidgetModelUseCase()
        val single =  ObserveAppWidgetModelsUseCaseInvoke11(detailDataToModelUseCase)
        // The mapped results are collected with toList into one ReactiveSingle of models.
        return io.reactivex.internal.operators.observable.a_2(observableOfDetails, single, 1).toList()
    }
}
