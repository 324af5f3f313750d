/*
 * Looks up the row with the captured id through the cache's DAO when invoked.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DatabaseViewDiskCacheDataByIdLambda(
    private val cache: DatabaseViewDiskCache,
    private val id: Long) : () -> Any {

    override fun invoke(): Any {
        return cache.dataDao.findById(id)
    }
}
