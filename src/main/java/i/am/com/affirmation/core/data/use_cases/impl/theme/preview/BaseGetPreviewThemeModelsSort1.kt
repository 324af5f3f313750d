/*
 * Orders ThemeItems by ascending id, and equal ids compare as 0.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import kotlin.jvm.internal.Lambda
import w7.ThemeItem

internal object BaseGetPreviewThemeModelsSort1 :
    Lambda<Int>(2),
    (ThemeItem, ThemeItem) -> Int {

    override fun invoke(p1: ThemeItem, p2: ThemeItem): Int {
        return p1.id.compareTo(p2.id)
    }
}
