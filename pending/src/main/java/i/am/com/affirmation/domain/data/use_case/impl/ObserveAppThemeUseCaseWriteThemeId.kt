package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.core.CoreComponent
import i.am.com.affirmation.domain.component.DomainComponent

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseWriteThemeId(private val value: Int) : (ObserveAppThemeUseCase) -> Unit {
    /**
     * The key must match "theme_id" in the reader, or stored ids are never read back.
     */
    override fun invoke(useCase: ObserveAppThemeUseCase) {
        (DomainComponent.instance as CoreComponent).data().local().preferences()
            .putInt("theme_id", value)
    }
}
