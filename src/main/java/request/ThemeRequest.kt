package request

import i.am.com.affirmation.domain.data.entity.enums.TextSize

/** Which theme to build, and for which text size (null: the font's default weight). */
data class ThemeRequest(val themeId: Int, val textSize: TextSize?)
