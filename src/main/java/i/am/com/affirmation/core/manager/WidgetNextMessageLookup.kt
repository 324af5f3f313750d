/*
 * Moves a widget to a message by copying the message's position into messageIndex.
 */
package i.am.com.affirmation.core.manager

import entity.Affirmation
import app.widget.model.AppWidget
import app.widget.model.copy

internal class WidgetNextMessageLookup(private val widget: AppWidget) : (Affirmation) -> AppWidget {
    override fun invoke(message: Affirmation): AppWidget {
        return widget.copy(messageIndex = message.position)
    }
}
