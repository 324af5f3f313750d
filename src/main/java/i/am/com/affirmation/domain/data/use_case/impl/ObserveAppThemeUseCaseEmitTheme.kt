/*
 * Saves the given theme id to preferences, then pushes the state into the use case's behavior
 * subject, so the write happens before the state is emitted.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import io.reactivex.subjects.BehaviorSubject
import state.AffirmationState

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseEmitTheme(private val useCase: ObserveAppThemeUseCase, private val themeId: Int) : (AffirmationState) -> Unit {
    override fun invoke(data: AffirmationState) {
        ObserveAppThemeUseCaseWriteThemeId(themeId)(useCase)
        (useCase.behavior.value as BehaviorSubject<AffirmationState>).onNext(data)
    }
}
