package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable
import w9.o_2
import w9.s_2

/**
 * Works like CheckErrorJust, except that just() must already return an s_2, or the cast throws.
 */
internal class CheckErrorSingle(@JvmField val just: () -> Any) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val it = p0 as Throwable
        return if (it is ListCategoriesEmptyThrowable) o_2.a<Any>(it)
        else just() as s_2<*>
    }
}
