package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.core.CoreComponent
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase
import i.am.com.affirmation.domain.component.DomainComponent
import reactive.ObservableResult
import request.ThemeRequest
import state.AffirmationState
import app.widget.model.AppWidgetDetail

@Suppress("FunctionName")
internal class ToAppWidgetModelUseCaseInvoke1(private val detail: AppWidgetDetail, private val useCase: ToAppWidgetModelUseCase) : (Throwable) -> ObservableResult<AffirmationState> {
    override fun invoke(throwable: Throwable): ObservableResult<AffirmationState> {
        val useCases = (DomainComponent.instance as CoreComponent).useCases()
        // Any error is replaced by a theme request built from 0 and the detail's textSize, so the
        // widget's text size is kept.
        return GetThemeUseCase(useCases.themeRepository)(ThemeRequest(0, detail.textSize))
    }
}
