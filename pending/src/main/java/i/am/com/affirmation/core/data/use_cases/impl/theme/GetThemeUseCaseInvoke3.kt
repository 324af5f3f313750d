package i.am.com.affirmation.core.data.use_cases.impl.theme

import kotlin.jvm.internal.Lambda
import r7.ThemeAndSize
import v7.AffirmationState

internal class GetThemeUseCaseInvoke3(useCase: GetThemeUseCase) :
    Lambda<AffirmationState>(1), (ThemeAndSize) -> AffirmationState {
    open val useCase: GetThemeUseCase

    init {
        this.useCase = useCase
    }

    /**
     * Delegates to the use case's toTheme with the theme and text size from the pair.
     */
    override fun invoke(p1: ThemeAndSize): AffirmationState {
        val size = p1
        return this.useCase.toTheme(size.info, size.textSize)
    }
}
