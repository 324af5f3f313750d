/*
 * Builds the theme list with a default ThemeInfo always at index 0, ahead of the info's themes, so
 * an empty theme list still gives one entry.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo

@Suppress("FunctionName")
internal object GetThemesInfoUseCaseInvoke1 : (InfoThemesOfApp) -> List<ThemeInfo> {
    override fun invoke(data: InfoThemesOfApp): List<ThemeInfo> {
        return listOf(ThemeInfo()) + (data.themes as List<ThemeInfo>)
    }
}
