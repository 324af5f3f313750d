/*
 * Maps each ThemeInfo to a Single of its preview ThemeItem through
 * BaseGetPreviewThemeModels.toPreviewThemeModel. The captured arg and isActiveSubs values are
 * forwarded unchanged for every theme.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import kotlin.jvm.internal.Lambda
import io.reactivex.Single
import w7.ThemeItem

@Suppress("NAME_SHADOWING", "NOTHING_TO_INLINE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class GetPreviewThemeModelsUseCaseInvoke1(
    useCase: GetPreviewThemeModelsUseCase,
    arg: Int,
    isActiveSubs: Boolean,
) : Lambda<Single<ThemeItem>>(1), (ThemeInfo) -> Single<ThemeItem> {
    open val useCase: GetPreviewThemeModelsUseCase
    open val arg: Int
    open val isActiveSubs: Boolean

    init {
        this.useCase = useCase
        this.arg = arg
        this.isActiveSubs = isActiveSubs
    }

    override fun invoke(p1: ThemeInfo): Single<ThemeItem> {
        val info = p1
        return BaseGetPreviewThemeModels.toPreviewThemeModel(this.arg, info, this.isActiveSubs) as Single<ThemeItem>
    }
}
