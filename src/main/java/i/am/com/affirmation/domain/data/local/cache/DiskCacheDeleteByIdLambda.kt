/*
 * When invoked, deletes the row with the captured id via the cache's DAO.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheDeleteByIdLambda(
    private val cache: DiskCache,
    private val id: Long) : () -> Unit {

    override fun invoke() {
        cache.dataDao.deleteById(id)
    }
}
