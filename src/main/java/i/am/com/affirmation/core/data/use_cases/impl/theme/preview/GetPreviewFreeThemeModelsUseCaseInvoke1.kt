/*
 * Acts as a filter predicate that keeps only themes whose isFree flag is true.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda

internal object GetPreviewFreeThemeModelsUseCaseInvoke1 :
    Lambda<Boolean>(1),
    (ThemeInfo) -> Boolean {

    override fun invoke(p1: ThemeInfo): Boolean {
        return p1.isFree
    }
}
