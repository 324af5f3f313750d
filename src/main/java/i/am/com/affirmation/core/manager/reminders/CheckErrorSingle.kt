package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Works like CheckErrorJust, except that just() must already return a SingleSource, or the cast throws.
 */
internal class CheckErrorSingle(@JvmField val just: () -> Any) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val it = p0 as Throwable
        return if (it is ListCategoriesEmptyThrowable) Single.error<Any>(it)
        else just() as SingleSource<*>
    }
}
