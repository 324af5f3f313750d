package state

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import v7.ThemeTextStyle

/** The app theme as the screens draw it: the catalogue theme, its text style and its colours. */
data class AffirmationState(
    @JvmField val theme: ThemeInfo,
    @JvmField val style: ThemeTextStyle,
    @JvmField val colors: List<String>,
)
