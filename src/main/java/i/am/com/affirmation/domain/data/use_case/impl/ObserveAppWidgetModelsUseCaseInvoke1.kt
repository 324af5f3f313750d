/*
 * Turns a list of widget details into one Single that holds their models. Each detail is converted
 * by a new ToAppWidgetModelUseCase, through ObserveAppWidgetModelsUseCaseInvoke11.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.Observable
import io.reactivex.Single
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ObserveAppWidgetModelsUseCaseInvoke1(private val useCase: ObserveAppWidgetModelsUseCase) : (List<AppWidgetDetail>) -> Single<List<AppWidgetModel>> {
    override fun invoke(app: List<AppWidgetDetail>): Single<List<AppWidgetModel>> {
        val observableOfDetails = Observable.fromIterable(app)
        ComponentProvider.instance.getUseCases()
        val detailDataToModelUseCase = ToAppWidgetModelUseCase()
        // concatMapSingle waits for each detail's Single before it starts the next, so models keep
        // the input order, and an empty list yields an empty result.
        val single =  ObserveAppWidgetModelsUseCaseInvoke11(detailDataToModelUseCase)
        // The mapped results are collected with toList into one Single of models.
        return observableOfDetails.concatMapSingle { single(it) }.toList()
    }
}
