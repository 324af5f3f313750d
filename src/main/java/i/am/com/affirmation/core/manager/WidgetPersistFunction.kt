/*
 * Upserts a widget into the manager's cache and emits the Long the cache returns.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Single
import app.widget.model.AppWidget

internal class WidgetPersistFunction(
    private val manager: WidgetManagerImpl
) : (AppWidget) -> Single<Long> {
    override fun invoke(widget: AppWidget): Single<Long> {
        return manager.cache.upsert(widget)
    }
}
