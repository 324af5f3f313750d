/*
 * On an error, sets the in-memory theme id from the saved preference, which gives 0 when nothing
 * is stored.
 */
package i.am.com.affirmation.domain.data.use_case.impl

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseReadThemeId(private val useCase: ObserveAppThemeUseCase) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        useCase.themeId.set(ObserveAppThemeUseCaseReadThemeIdFromPrefs(useCase))
    }
}
