/*
 * Maps each ThemeInfo to a Single of its preview ThemeItem through
 * BaseGetPreviewThemeModels.toPreviewThemeModel, using the captured selected theme id.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import io.reactivex.Single
import w7.ThemeItem

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class GetPreviewFreeThemeModelsUseCaseInvoke2(
    useCase: GetPreviewFreeThemeModelsUseCase,
    selectThemId: Int,
) : Lambda<Single<ThemeItem>>(1), (ThemeInfo) -> Single<ThemeItem> {
    open val useCase: GetPreviewFreeThemeModelsUseCase
    open val selectThemId: Int

    init {
        this.useCase = useCase
        this.selectThemId = selectThemId
    }

    override fun invoke(p1: ThemeInfo): Single<ThemeItem> {
        val info = p1
        // The subscription flag is always passed as false.
        return BaseGetPreviewThemeModels.toPreviewThemeModel(this.selectThemId, info, false) as Single<ThemeItem>
    }
}
