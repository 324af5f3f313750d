/*
 * Ignores the incoming value and always returns a one-element list holding the ScreenAffirmation
 * captured at construction.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import app.affirmation.ScreenAffirmation
import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnAffirmationWasOpened1(private val item: ScreenAffirmation) :
    Lambda<Any>(1),
    Function1<Any, Any> {
    override fun invoke(affirmation: Any): Any {
        return listOf(item)
    }
}
