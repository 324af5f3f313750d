package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheInsertItemLambda(
    private val cache: DiskCache,
    private val data: Any) : () -> OperationResult {

    override fun invoke(): OperationResult {
        // The DAO's OperationResult for this single insert is returned unchanged.
        return cache.dataDao.insertItem(data)
    }
}
