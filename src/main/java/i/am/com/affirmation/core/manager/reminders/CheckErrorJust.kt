package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable
import io.reactivex.Single

/**
 * ListCategoriesEmptyThrowable becomes Single.error. Any other error is dropped and replaced by
 * Single.just(just()).
 */
internal class CheckErrorJust(@JvmField val just: () -> Any) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val it = p0 as Throwable
        return if (it is ListCategoriesEmptyThrowable) Single.error<Any>(it)
        else Single.just(just())
    }
}
