/*
 * Reads the saved theme id from the shared preferences under the key "theme_id", and returns 0
 * when that key has no value.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import i.am.com.affirmation.domain.component.ComponentProvider

@Suppress("FunctionName")
internal object ObserveAppThemeUseCaseReadThemeIdFromPrefs : (ObserveAppThemeUseCase)  -> Int {
    override fun invoke(useCase: ObserveAppThemeUseCase): Int {
        return ComponentProvider.instance.getDataRepository().getLocal().getPreferences().preferences
            .getInt("theme_id", 0)
    }
}
