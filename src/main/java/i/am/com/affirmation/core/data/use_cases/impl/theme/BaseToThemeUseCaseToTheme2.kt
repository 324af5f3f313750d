/*
 * Resolves a FontSpec for one theme and text size from a map of font families to their available
 * weights. The text size picks a target weight from the theme's font settings. That target is
 * snapped to the nearest weight the family offers. The chosen weight then drives three outputs: a
 * lowercase name looked up among the app's font resources, a display name, and a fixed integer per
 * weight group. Italic is copied straight from the theme's font.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import i.am.com.affirmation.domain.data.entity.enums.TextSize
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import v7.FontSpec

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class BaseToThemeUseCaseToTheme2(
    useCase: BaseToThemeUseCase,
    info: ThemeInfo,
    textSize: TextSize?,
) : Lambda<FontSpec>(1), (Map<String, List<ThemeInfo.Text.Font.Weight>>) -> FontSpec {
    open val useCase: BaseToThemeUseCase
    open val info: ThemeInfo
    open val textSize: TextSize?

    init {
        this.useCase = useCase
        this.info = info
        this.textSize = textSize
    }

    override fun invoke(p1: Map<String, List<ThemeInfo.Text.Font.Weight>>): FontSpec {
        val families = p1
        val font = this.info.text.font
        val textSize = this.textSize
        val app = this.useCase.app
        // A null size falls back to defaultWeight, and NORMAL uses the medium entry. The search
        // below measures distance from requiredWeight.value + 1. With values 300 and 500 around a
        // target of 400, the distances are 101 and 99, so 500 wins. If the family is absent or has
        // no weights, the target itself is used.
        val requiredWeight: ThemeInfo.Text.Font.Weight = when (textSize) {
            null -> font.defaultWeight
            TextSize.SMALL -> font.weights.small
            TextSize.NORMAL -> font.weights.medium
            TextSize.LARGE -> font.weights.large
        }

        // Closest weight available for the family, otherwise the required one
        val loadedWeight: ThemeInfo.Text.Font.Weight = families[font.family]
            ?.minByOrNull { abs(requiredWeight.value + 1 - it.value) }
            ?: requiredWeight
        // Hyphens and whitespace become underscores before lowercasing. For example, family "Foo
        // Bar-Baz" with weight BOLD gives "foo_bar_baz_bold". NORMAL adds no suffix and leaves
        // "foo_bar_baz".
        var fontLeanName =
            "[-\\s]".toRegex().replace(font.family, "_").lowercase()
        if (loadedWeight != ThemeInfo.Text.Font.Weight.NORMAL) {
            fontLeanName += "_${loadedWeight.name.lowercase(Locale.ENGLISH)}"
        }

        // getIdentifier returns 0 when no font resource has that name. Exceptions are also mapped
        // to 0, so a missing font file gives resId 0 instead of failing the pipeline.
        val resId: Int = try {
            app.resources.getIdentifier(fontLeanName, "font", app.packageName)
        } catch (_: Exception) {
            0
        }

        // For a non-NORMAL weight with value 700, "Foo Bar" becomes "name=Foo Bar&weight=700".
        // NORMAL keeps the bare family name.
        var fontFullName = font.family
        if (loadedWeight != ThemeInfo.Text.Font.Weight.NORMAL) {
            fontFullName = "name=$fontFullName&weight=${loadedWeight.value}"
        }

        // The when sorts weights into five groups, each with one fixed integer. The expression is
        // exhaustive over Weight, so a new enum constant will not compile until it is given a
        // branch.
        val weightResId = when (loadedWeight) {
            ThemeInfo.Text.Font.Weight.THIN,
            -> 2131296307
            ThemeInfo.Text.Font.Weight.ULTRA_LIGHT,
            ThemeInfo.Text.Font.Weight.EXTRA_LIGHT,
            ThemeInfo.Text.Font.Weight.LIGHT,
            -> 2131296303
            ThemeInfo.Text.Font.Weight.NORMAL -> 2131296300
            ThemeInfo.Text.Font.Weight.MEDIUM -> 2131296304
            ThemeInfo.Text.Font.Weight.SEMI_BOLD,
            ThemeInfo.Text.Font.Weight.BOLD,
            ThemeInfo.Text.Font.Weight.ULTRA_BOLD,
            ThemeInfo.Text.Font.Weight.EXTRA_BOLD,
            -> 2131296302
            ThemeInfo.Text.Font.Weight.BLACK,
            ThemeInfo.Text.Font.Weight.EXTRA_BLACK,
            -> 2131296301
        }
        return FontSpec(resId, weightResId, fontFullName, font.italic)
    }
}
