/*
 * Removes one widget's cache entry through the widget helper's cache, widening the id to Long.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Single

internal class DeleteWidgetCache(
    private val manager: WidgetManagerImpl
) : (Int) -> Single<*> {
    override fun invoke(id: Int): Single<*> {
        return manager.widgetHelper.cache.delete(id.toLong())
    }
}
