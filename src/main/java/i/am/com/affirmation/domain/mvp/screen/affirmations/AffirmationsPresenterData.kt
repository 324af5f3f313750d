/*
 * Gives the feed presenter short accessors onto the local data layer's caches and the feed view's
 * DAO. repository() wraps the local data in a FeedRepository that hands out the stores. The two
 * generic helpers cast the DAO's and the delegate's untyped results to the Flowable and Single
 * types the presenter subscribes to.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import affirmation.cache.CacheDelegate
import app.affirmation.ScreenAffirmationModel
import dao.DatabaseViewDao
import i.am.com.affirmation.core.data.DataRepositoryImpl
import i.am.com.affirmation.core.data.local.LocalDataImpl
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCache
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The feed's stores as the feed presenter names them, each handed out by the local data: the
 * feed view (screen affirmations with their like), the screen-affirmation cache, the favorites and
 * the category catalogue.
 */
internal class FeedRepository(private val local: LocalDataImpl) {
    fun affirmationDetail(): DatabaseViewDiskCache = local.cacheSource

    /**
     * Wraps the screen-affirmation cache in a new CacheDelegate on every call, so two calls never
     * return the same delegate.
     */
    fun affirmations(): CacheDelegate = CacheDelegate(local.screenAffirmationCache)

    fun favorites(): UserAffirmationCache = local.domainRecordCache

    fun categories(): CategoryInfoRepositoryImpl = local.repository
}

/**
 * Builds a new FeedRepository on each call. It holds nothing beyond the local data reference.
 */
internal fun DataRepositoryImpl.repository() = FeedRepository(local)

internal val DatabaseViewDiskCache.affirmationDao: DatabaseViewDao get() = dataDao

/** The feed view's rows of the given parents, again on every change. */
@Suppress("UNCHECKED_CAST")
internal fun DatabaseViewDao.observe(parentIds: LongArray, filterByParent: Int): Flowable<List<ScreenAffirmationModel>> =
    observeAllByParentIds(parentIds, filterByParent) as Flowable<List<ScreenAffirmationModel>>

/** Refills the parent's rows from the given categories. */
@Suppress("UNCHECKED_CAST")
internal fun CacheDelegate.updateCategories(parentId: Long, types: Set<CategoryType>): Single<Any> =
    loadItems(parentId, types) as Single<Any>
