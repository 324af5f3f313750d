package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable
import w9.o_2

/**
 * ListCategoriesEmptyThrowable goes to o_2.a. Any other error is dropped and replaced by
 * o_2.b(just()).
 */
internal class CheckErrorJust(@JvmField val just: () -> Any) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val it = p0 as Throwable
        return if (it is ListCategoriesEmptyThrowable) o_2.a<Any>(it)
        else o_2.b(just())
    }
}
