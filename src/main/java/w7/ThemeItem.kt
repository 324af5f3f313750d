package w7

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import v7.ThemeTextStyle

/**
 * One card of a theme list: the theme id and tags, its preview picture, the tint of its lock and
 * the badge shown when checked, the sample text style, and whether it is locked (premium without a
 * subscription) or the current theme.
 */
data class ThemeItem(
    val id: Int,
    val tags: List<String>,
    val thumbnail: ThemeInfo.Background.Preview,
    val tintColor: Int,
    val checkedIconRes: Int,
    val textStyle: ThemeTextStyle,
    val isPremium: Boolean,
    val isChecked: Boolean,
)
