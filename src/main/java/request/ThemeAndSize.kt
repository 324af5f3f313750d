package request

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import i.am.com.affirmation.domain.data.entity.enums.TextSize

/** A found theme together with the text size it was requested for. */
data class ThemeAndSize(val info: ThemeInfo, val textSize: TextSize?)
