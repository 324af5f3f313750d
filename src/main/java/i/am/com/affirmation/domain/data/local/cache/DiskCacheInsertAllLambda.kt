package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheInsertAllLambda(
    private val cache: DiskCache,
    private val data: List<Any>) : () -> List<Any?> {

    override fun invoke(): List<Any?> {
        // Inserts the captured list in one DAO call, returning the row ids.
        return cache.dataDao.insertAll(data)
    }
}
