/*
 * Supplies a CacheDelegate on demand: each invoke reads the presenter's current disk cache from
 * its data source and wraps it in a new delegate.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import affirmation.cache.CacheDelegate
import i.am.com.affirmation.core.data.local.cache.AffirmationDiskCache
import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterAffirmation2(private val presenter: AffirmationsPresenter) :
    Lambda<CacheDelegate>(0),
    Function0<CacheDelegate> {
    override operator fun invoke(): CacheDelegate {
        val diskCache: AffirmationDiskCache = presenter.data.source.diskCache
        return CacheDelegate(diskCache)
    }
}
