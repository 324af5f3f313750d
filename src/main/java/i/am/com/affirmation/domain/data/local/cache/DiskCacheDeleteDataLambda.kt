/*
 * When invoked, hands the captured FavoriteItem to the cache's DAO delete call.
 */
package i.am.com.affirmation.domain.data.local.cache

import app.model.FavoriteItem

internal class DiskCacheDeleteDataLambda(
    private val cache: DiskCache,
    private val data: FavoriteItem) : () -> Unit {

    override fun invoke() {
        cache.dataDao.delete(data)
    }
}
