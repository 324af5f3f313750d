/*
 * Copies the theme's text size onto the widget, leaving every other field as it is.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import app.widget.model.AppWidget
import app.widget.model.copy

internal class CopyThemeToWidget(
    private val new: AppWidget
) : (ThemeInfo) -> AppWidget {
    override fun invoke(info: ThemeInfo): AppWidget {
        return new.copy(textSize = info.text.textSize)
    }
}
