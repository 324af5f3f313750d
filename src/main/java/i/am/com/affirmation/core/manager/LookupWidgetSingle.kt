/*
 * Maps a widget id to the manager's Single of its AppWidgetModel, so it can serve as a flatMap
 * step.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.SingleSource

internal class LookupWidgetSingle(
    private val manager: WidgetManagerImpl
) : (Int) -> SingleSource<AppWidgetModel> {
    override fun invoke(id: Int): SingleSource<AppWidgetModel> {
        return manager.getAppWidgetModel(id)
    }
}
