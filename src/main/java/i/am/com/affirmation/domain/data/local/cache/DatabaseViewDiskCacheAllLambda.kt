/*
 * On invoke, queries the cache's DAO by the captured parent ids, passing the array and its length.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DatabaseViewDiskCacheAllLambda(
    private val cache: DatabaseViewDiskCache,
    private val parentIds: LongArray) : () -> List<Any?> {

    override fun invoke(): List<Any?> {
        return cache.dataDao.findAllByParentIds(parentIds, parentIds.size)
    }
}
