/*
 * Error fallback used while building a widget model. Whatever the throwable is, it requests theme
 * 0 through GetThemeUseCase, keeping the widget detail's text size, and casts the result to
 * Single<AffirmationState>.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase
import i.am.com.affirmation.domain.component.ComponentProvider
import io.reactivex.Single
import request.ThemeRequest
import state.AffirmationState
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ToAppWidgetModelUseCaseInvoke1(private val detail: AppWidgetDetail, private val useCase: ToAppWidgetModelUseCase) : (Throwable) -> Single<AffirmationState> {
    override fun invoke(throwable: Throwable): Single<AffirmationState> {
        val useCases = ComponentProvider.instance.getUseCases()
        return GetThemeUseCase(useCases.app)(ThemeRequest(0, detail.textSize)) as Single<AffirmationState>
    }
}
