/*
 * When invoked, returns every row the cache's DAO getAll yields.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheAllLambda(private val cache: DiskCache) : () -> List<Any?> {

    override fun invoke(): List<Any?> {
        return cache.dataDao.getAll()
    }
}
