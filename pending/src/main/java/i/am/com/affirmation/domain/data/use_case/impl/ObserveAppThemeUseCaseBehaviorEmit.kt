package i.am.com.affirmation.domain.data.use_case.impl

import stack.WeakRefStack
import state.AffirmationState

@Suppress("FunctionName")
internal class ObserveAppThemeUseCaseBehaviorEmit(private val compositeDisposable: WeakRefStack) : (AffirmationState) -> Unit {
    /**
     * Pushes each received state onto the given stack, in arrival order.
     */
    override fun invoke(data: AffirmationState) {
        compositeDisposable.push(data)
    }
}
