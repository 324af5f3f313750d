/*
 * Builds a ThemeTextStyle from a resolved FontSpec and the theme's text settings. The color and
 * spacing values are sanitised before use.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import android.graphics.Color
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import i.am.com.affirmation.util.AppUtilKt
import kotlin.jvm.internal.Lambda
import v7.FontSpec
import v7.ThemeTextStyle

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class BaseToThemeUseCaseToTheme3(
    useCase: BaseToThemeUseCase,
    info: ThemeInfo,
) : Lambda<ThemeTextStyle>(1), (FontSpec) -> ThemeTextStyle {
    open val useCase: BaseToThemeUseCase
    open val info: ThemeInfo

    init {
        this.useCase = useCase
        this.info = info
    }

    override fun invoke(p1: FontSpec): ThemeTextStyle {
        val fontSpec = p1
        val text = this.info.text
        // The app's screenText color is the fallback, kept whenever the theme's own hex color
        // cannot be used.
        var textColor = AppUtilKt.getColorCompat(useCase.app, R.color.screenText)
        try {
            // parseColor throws IllegalArgumentException for a malformed string such as "#12". The
            // empty catch then leaves the fallback color in place.
            textColor = Color.parseColor(text.colorHex)
        } catch (_: Exception) {
        }

        // Negative letter spacing is raised to 0 and line height below 1 is raised to 1. For
        // example, lineHeight 0.8 becomes 1.0, while 1.4 stays 1.4.
        val letterSpacing = text.letterSpacing.coerceAtLeast(0f)
        val lineHeight = text.lineHeight.coerceAtLeast(1f)
        return ThemeTextStyle(textColor, fontSpec, letterSpacing, lineHeight)
    }
}
