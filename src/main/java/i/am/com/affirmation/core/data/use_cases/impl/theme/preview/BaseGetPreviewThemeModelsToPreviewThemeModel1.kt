/*
 * Builds a preview ThemeItem from a rendered AffirmationState and the captured ThemeInfo. Fixed id
 * groups decide the text color and checkmark drawable. The preview background and style come from
 * the state, while the locked and selected flags come from isFree, the subscription flag and the
 * selected id.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import state.AffirmationState
import w7.ThemeItem

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class BaseGetPreviewThemeModelsToPreviewThemeModel1(
    selectThemId: Int,
    info: ThemeInfo,
    isActiveSubs: Boolean,
) : Lambda<ThemeItem>(1), (AffirmationState) -> ThemeItem {
    open val selectThemId: Int
    open val info: ThemeInfo
    open val isActiveSubs: Boolean

    init {
        this.selectThemId = selectThemId
        this.info = info
        this.isActiveSubs = isActiveSubs
    }

    override fun invoke(p1: AffirmationState): ThemeItem {
        val theme = p1
        // For example, id 5 gives white on circle_checkers, id 9 gives screenText on
        // circle_checkers, and id 24 gives screenText on circle_time_settings.
        val themeId = this.info.id
        // Text color and checkmark background per theme
        val colorAndBackground: Pair<Int, Int> = if (3 <= themeId && themeId < 8 || 11 <= themeId && themeId < 15 || 16 <= themeId && themeId < 18 || 19 <= themeId && themeId < 23 || 25 <= themeId && themeId < 29 || 48 <= themeId && themeId < 67 || themeId == 68 || themeId == 70 || themeId == 71 || 72 <= themeId && themeId < 119 || themeId == 121 || themeId == 122 || 125 <= themeId && themeId < 128 || 130 <= themeId && themeId < 137) {
            Pair(R.color.white, R.drawable.circle_checkers)
        } else if (themeId >= 0 && themeId < 3 || themeId == 8 || themeId == 9 || themeId == 15 || themeId == 18 || themeId == 120 || themeId == 123 || themeId == 124) {
            Pair(R.color.screenText, R.drawable.circle_checkers)
        } else if (themeId == 10 || themeId == 67 || themeId == 69 || themeId == 119 || themeId == 128 || themeId == 23 || themeId == 24 || themeId == 129) {
            Pair(R.color.screenText, R.drawable.circle_time_settings)
        } else {
            // Every id outside the groups above throws. That includes negative ids, 29 through 47,
            // and anything from 137 up, so each new theme id must be added to one of the branches.
            throw IllegalArgumentException("Unexpected theme ID: ${info.id}. A new themes may have been added to the app")
        }
        // The item is locked only when the theme is not free and there is no active subscription,
        // for example isFree false with isActiveSubs false. It is selected only when its id equals
        // selectThemId.
        return ThemeItem(
            this.info.id,
            this.info.tags,
            theme.theme.background.preview,
            colorAndBackground.first,
            colorAndBackground.second,
            theme.style,
            !this.info.isFree && !this.isActiveSubs,
            this.info.id == this.selectThemId,
        )
    }
}
