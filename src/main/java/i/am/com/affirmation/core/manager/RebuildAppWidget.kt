/*
 * Adapts WidgetManagerImpl.updateAppWidget to a function from a model to a Completable, for use in
 * flatMapCompletable.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.Completable

internal class RebuildAppWidget(
    private val manager: WidgetManagerImpl
) : (AppWidgetModel) -> Completable {
    override fun invoke(m: AppWidgetModel): Completable {
        return WidgetManagerImpl.updateAppWidget(manager, m)
    }
}
