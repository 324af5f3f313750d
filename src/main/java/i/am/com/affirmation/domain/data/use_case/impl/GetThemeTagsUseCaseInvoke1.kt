/*
 * Reads the tag list from an app's theme info by casting its tags field to a list of strings.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp

@Suppress("FunctionName")
internal object GetThemeTagsUseCaseInvoke1 : (InfoThemesOfApp)  -> List<String> {
    override fun invoke(data: InfoThemesOfApp): List<String> {
        return data.tags as List<String>
    }
}
