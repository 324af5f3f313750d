/*
 * Converts a ThemeAndSize into the Single that GetThemeUseCase.toTheme builds for that theme and
 * text size. Its shape, taking a value and returning a Single, suits it as a flatMap function.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import kotlin.jvm.internal.Lambda
import request.ThemeAndSize
import io.reactivex.Single
import state.AffirmationState

internal class GetThemeUseCaseInvoke3(useCase: GetThemeUseCase) :
    Lambda<Single<AffirmationState>>(1), (ThemeAndSize) -> Single<AffirmationState> {
    open val useCase: GetThemeUseCase

    init {
        this.useCase = useCase
    }

    override fun invoke(p1: ThemeAndSize): Single<AffirmationState> {
        val size = p1
        return this.useCase.toTheme(size.info, size.textSize) as Single<AffirmationState>
    }
}
