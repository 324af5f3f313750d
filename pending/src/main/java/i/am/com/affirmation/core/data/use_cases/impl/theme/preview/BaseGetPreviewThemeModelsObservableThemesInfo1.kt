package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import w9.DeferredValue

internal object BaseGetPreviewThemeModelsObservableThemesInfo1 :
    Lambda<DeferredValue<ThemeInfo>>(1),
    (List<ThemeInfo>) -> DeferredValue<ThemeInfo> {

    /**
     * Turns the list into a source of its individual themes, so each ThemeInfo is mapped on its
     * own.
     */
    override fun invoke(p1: List<ThemeInfo>): DeferredValue<ThemeInfo> {
        return DeferredValue.fromIterable(p1)
    }
}
