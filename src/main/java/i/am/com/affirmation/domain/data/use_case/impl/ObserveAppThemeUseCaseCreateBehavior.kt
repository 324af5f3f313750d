package i.am.com.affirmation.domain.data.use_case.impl

import io.reactivex.subjects.BehaviorSubject
import state.AffirmationState

@Suppress("FunctionName")
internal object ObserveAppThemeUseCaseCreateBehavior : ()-> BehaviorSubject<AffirmationState> {
    /**
     * Each call returns a new BehaviorSubject instance; nothing is shared.
     */
    override fun invoke(): BehaviorSubject<AffirmationState> {
        return BehaviorSubject.create();
    }
}
