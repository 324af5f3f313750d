/*
 * Pairs a selected ThemeInfo with the captured request's textSize. The next step then receives
 * both as one ThemeAndSize value.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import request.ThemeAndSize
import request.ThemeRequest

internal class GetThemeUseCaseInvoke2(
    request: ThemeRequest,
) : Lambda<ThemeAndSize>(1), (ThemeInfo) -> ThemeAndSize {
    open val request: ThemeRequest

    init {
        this.request = request
    }

    override fun invoke(p1: ThemeInfo): ThemeAndSize {
        val info = p1
        return ThemeAndSize(info, this.request.textSize)
    }
}
