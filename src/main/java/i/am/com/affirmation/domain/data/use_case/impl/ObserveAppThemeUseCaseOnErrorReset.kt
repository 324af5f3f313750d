/*
 * Fallback for a failed theme load: sets both the saved preference and the in-memory theme id to
 * 0, then loads theme 0 instead.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import io.reactivex.Single
import state.AffirmationState

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseOnErrorReset(private val useCase: ObserveAppThemeUseCase) : (Throwable) -> Single<AffirmationState> {
    override fun invoke(error: Throwable): Single<AffirmationState> {
        ObserveAppThemeUseCaseWriteThemeId(0)(useCase)
        useCase.themeId.set(0)
        return ObserveAppThemeUseCase.loadTheme(0)
    }
}
