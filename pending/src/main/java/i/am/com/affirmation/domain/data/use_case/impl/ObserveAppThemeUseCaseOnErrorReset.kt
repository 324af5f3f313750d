package i.am.com.affirmation.domain.data.use_case.impl

import reactive.ObservableResult
import state.AffirmationState

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseOnErrorReset(private val useCase: ObserveAppThemeUseCase) : (Throwable) -> ObservableResult<AffirmationState> {
    /**
     * Any error resets to theme id 0 in memory and loads that theme instead of failing.
     */
    override fun invoke(error: Throwable): ObservableResult<AffirmationState> {
        com.bumptech.glide.c_2.E(useCase, ObserveAppThemeUseCaseWriteThemeId(0))
        useCase.themeId.set(0)
        return useCase.loadTheme(0)
    }
}
