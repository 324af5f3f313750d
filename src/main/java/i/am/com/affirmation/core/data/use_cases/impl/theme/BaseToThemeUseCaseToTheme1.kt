/*
 * Returns an InfoThemesOfApp's fontFamilies map, keyed by font family name and listing that
 * family's available weights, cast to the map type that BaseToThemeUseCaseToTheme2 takes as input.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda

internal object BaseToThemeUseCaseToTheme1 :
    Lambda<Map<String, List<ThemeInfo.Text.Font.Weight>>>(1),
    (InfoThemesOfApp) -> Map<String, List<ThemeInfo.Text.Font.Weight>> {

    override fun invoke(p1: InfoThemesOfApp): Map<String, List<ThemeInfo.Text.Font.Weight>> {
        return p1.fontFamilies as Map<String, List<ThemeInfo.Text.Font.Weight>>
    }
}
