/*
 * Passes the argument, cast to an id list, to k.U, and returns -1 when that result is null.
 */
package i.am.com.affirmation.core.manager.reminders

import U9.k

internal object FirstIdOrMinusOne : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return k.U(p0 as List<Long>) as Long? ?: -1L
    }
}
