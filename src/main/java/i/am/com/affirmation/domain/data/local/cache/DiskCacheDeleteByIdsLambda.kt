/*
 * Deletes all rows for the captured ids in a single DAO call when invoked.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheDeleteByIdsLambda(
    private val cache: DiskCache,
    private val ids: List<Long>) : () -> Unit {

    override fun invoke() {
        cache.dataDao.deleteByIds(ids)
    }
}
