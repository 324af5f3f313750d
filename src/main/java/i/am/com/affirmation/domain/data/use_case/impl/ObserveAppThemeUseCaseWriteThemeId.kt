/*
 * Writes the constructor's value into preferences under "theme_id", the same key that
 * ObserveAppThemeUseCaseReadThemeIdFromPrefs reads, with 0 as its default.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.component.ComponentProvider

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseWriteThemeId(private val value: Int) : (ObserveAppThemeUseCase) -> Unit {
    override fun invoke(useCase: ObserveAppThemeUseCase) {
        ComponentProvider.instance.getDataRepository().getLocal().getPreferences()
            .putInt("theme_id", value)
    }
}
