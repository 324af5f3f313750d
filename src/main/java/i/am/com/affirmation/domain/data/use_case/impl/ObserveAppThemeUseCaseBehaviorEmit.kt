package i.am.com.affirmation.domain.data.use_case.impl

import io.reactivex.subjects.BehaviorSubject
import state.AffirmationState

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseBehaviorEmit(private val compositeDisposable: BehaviorSubject<AffirmationState>) : (AffirmationState) -> Unit {
    /**
     * Pushes each received state into the given subject, in arrival order.
     */
    override fun invoke(data: AffirmationState) {
        compositeDisposable.onNext(data)
    }
}
