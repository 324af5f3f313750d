/*
 * Fetches the single row for the captured id from the cache's DAO.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheDataByIdLambda(
    private val cache: DiskCache,
    private val id: Long) : () -> Any {

    override fun invoke(): Any {
        return cache.dataDao.findById(id)
    }
}
