package i.am.com.affirmation.core.manager.reminders

import w9.h_2

/**
 * Stateless singleton that casts the argument to a list before passing it to h_2.c.
 */
internal object CheckAndInsertList : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return h_2.c(p0 as List<Any?>)
    }
}
