/*
 * Picks the ThemeInfo whose id equals the widget's themeId.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import app.widget.model.AppWidget

internal class CopyThemeLookup(
    private val new: AppWidget
) : (List<ThemeInfo>) -> ThemeInfo {
    override fun invoke(infos: List<ThemeInfo>): ThemeInfo {
        // first throws NoSuchElementException when no theme matches; UpsertMerge turns that error
        // into the unthemed widget.
        return infos.first { it.id == new.themeId }
    }
}
