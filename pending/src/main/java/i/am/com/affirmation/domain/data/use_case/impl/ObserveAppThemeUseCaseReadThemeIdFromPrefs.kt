package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.core.CoreComponent
import i.am.com.affirmation.domain.component.DomainComponent

@Suppress("FunctionName")
internal object ObserveAppThemeUseCaseReadThemeIdFromPrefs : (ObserveAppThemeUseCase)  -> Int {
    override fun invoke(useCase: ObserveAppThemeUseCase): Int {
        // A missing "theme_id" yields 0, the same id the error path falls back to.
        return (DomainComponent.instance as CoreComponent).data().local().preferences().sharedPreferences()
            .getInt("theme_id", 0)
    }
}
