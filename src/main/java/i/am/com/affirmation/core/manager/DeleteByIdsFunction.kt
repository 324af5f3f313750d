/*
 * Deletes the cached rows for a fixed set of widget ids, widened to Long.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Single

internal class DeleteByIdsFunction(
    private val manager: WidgetManagerImpl,
    private val ids: IntArray
) : (List<*>) -> Single<Int> {
    /**
     * The incoming list is ignored; only the ids given to the constructor are deleted.
     */
    override fun invoke(p1: List<*>): Single<Int> {
        return manager.cache.delete(ids.map { it.toLong() })
    }
}
