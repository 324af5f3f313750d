package i.am.com.affirmation.core.manager

import messages.WidgetMessage
import app.widget.model.AppWidget

/**
 * Keeps the widget and takes only the messageIndex from the fetched message.
 */
internal class WidgetNextMessageLookup(private val widget: AppWidget) : (WidgetMessage) -> AppWidget {
    override fun invoke(message: WidgetMessage): AppWidget {
        return widget.copy(messageIndex = message.messageIndex)
    }
}
