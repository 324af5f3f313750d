/*
 * Picks, from a list of themes, the one whose id matches the captured request's themeId.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import request.ThemeRequest

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class GetThemeUseCaseInvoke1(request: ThemeRequest) :
    Lambda<ThemeInfo>(1), (List<ThemeInfo>) -> ThemeInfo {
    open val request: ThemeRequest

    init {
        this.request = request
    }

    override fun invoke(p1: List<ThemeInfo>): ThemeInfo {
        val infoThemes = p1
        // first throws NoSuchElementException when the list is empty or no id matches. If ids are
        // duplicated, the earliest match wins.
        return infoThemes.first { it -> it.id == this.request.themeId }
    }
}
