package i.am.com.affirmation.domain.data.use_case.impl

import stack.WeakRefStack

@Suppress("FunctionName")
internal object ObserveAppThemeUseCaseCreateBehavior : ()-> WeakRefStack {
    /**
     * Each call returns a new WeakRefStack instance; nothing is shared.
     */
    override fun invoke(): WeakRefStack {
        return WeakRefStack();
    }
}
