package i.am.com.affirmation.core.manager.reminders

import io.reactivex.Observable

/**
 * Stateless singleton that casts the argument to a list before passing it to Observable.fromIterable.
 */
internal object CheckAndInsertList : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return Observable.fromIterable(p0 as List<Any?>)
    }
}
