/*
 * Fetches the rows for the captured id list in one DAO call when invoked.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheDataByIdsLambda(
    private val cache: DiskCache,
    private val ids: List<Long>) : () -> List<Any?> {

    override fun invoke(): List<Any?> {
        return cache.dataDao.findByIds(ids)
    }
}
