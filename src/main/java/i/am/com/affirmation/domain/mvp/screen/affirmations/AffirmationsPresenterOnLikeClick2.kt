/*
 * A shared singleton success handler for like clicks that discards whatever value it receives.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal object AffirmationsPresenterOnLikeClick2 : Lambda<Unit>(1),
    Function1<Any, Unit> {

    override operator fun invoke(things: Any) {
        // Result is ignored
    }
}
