/*
 * Turns a list of themes into an Observable that emits each ThemeInfo in list order and then
 * completes. An empty list completes immediately without emitting.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal object BaseGetPreviewThemeModelsObservableThemesInfo1 :
    Lambda<Observable<ThemeInfo>>(1),
    (List<ThemeInfo>) -> Observable<ThemeInfo> {

    override fun invoke(p1: List<ThemeInfo>): Observable<ThemeInfo> {
        return Observable.fromIterable(p1)
    }
}
