/*
 * Moves a widget to the next message: it reads the cached entry at messageIndex + 1, copies that
 * entry's position into the widget, stores the widget, then loads the full model.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import io.reactivex.Single
import app.widget.model.AppWidget

internal class NextMessageFlow(
    private val manager: WidgetManagerImpl
) : (AppWidget) -> Single<AppWidgetModel> {
    override fun invoke(widget: AppWidget): Single<AppWidgetModel> {
        return manager
            .widgetHelper
            .cache
            .dataBy(widget.messageIndex + 1, widget.id.toLong())
            .map { WidgetNextMessageLookup(widget = widget)(it) }
            .flatMap { WidgetPersistFunction(manager = manager)(it) }
            .flatMap { WidgetMessageFetch(manager = manager)(it) }
    }
}
