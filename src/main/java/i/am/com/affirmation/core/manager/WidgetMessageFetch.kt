/*
 * Loads a widget's model from a Long id, narrowing it with toInt.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.SingleSource

internal class WidgetMessageFetch(
    private val manager: WidgetManagerImpl
) : (Long) -> SingleSource<AppWidgetModel> {
    override fun invoke(id: Long): SingleSource<AppWidgetModel> {
        return manager.getAppWidgetModel(id.toInt())
    }
}
