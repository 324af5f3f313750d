package i.am.com.affirmation.domain.data.local.cache

internal class DiskCacheInsertItemLambda(
    private val cache: DiskCache,
    private val data: Any) : () -> Long {

    override fun invoke(): Long {
        // The row id of this single insert is returned unchanged.
        return cache.dataDao.insertItem(data)
    }
}
