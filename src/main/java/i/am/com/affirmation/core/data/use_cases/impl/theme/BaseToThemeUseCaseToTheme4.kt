/*
 * Produces an AffirmationState from a ThemeTextStyle, combining it with the captured ThemeInfo.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import state.AffirmationState
import v7.ThemeTextStyle

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class BaseToThemeUseCaseToTheme4(
    useCase: BaseToThemeUseCase,
    info: ThemeInfo,
) : Lambda<AffirmationState>(1), (ThemeTextStyle) -> AffirmationState {
    open val useCase: BaseToThemeUseCase
    open val info: ThemeInfo

    init {
        this.useCase = useCase
        this.info = info
    }

    /**
     * Pairs the theme with its resolved text style.
     */
    override fun invoke(p1: ThemeTextStyle): AffirmationState {
        val theStyle = p1
        // Colors are read from the same info object, so theme, style and colors always describe
        // one theme.
        return AffirmationState(this.info, theStyle, this.info.colors)
    }
}
