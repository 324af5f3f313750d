package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheInsertAllLambda(
    private val cache: DiskCache,
    private val data: List<Any>) : () -> OperationResult {

    override fun invoke(): OperationResult {
        // Inserts the captured list in one DAO call, returning its result.
        return cache.dataDao.insertAll(data)
    }
}
