/*
 * A single shared no-op handler: it accepts any value and discards it, returning Unit.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal object AffirmationsPresenterOnAffirmationWasOpened3 : Lambda<Unit>(1),
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Intentionally empty
    }
}
