/*
 * Returns a copy of a widget with a fixed message index.
 */
package i.am.com.affirmation.core.manager

import app.widget.model.AppWidget
import app.widget.model.copy

internal class CopyMessageIndex(
    private val messageIndex: Int
) : (AppWidget) -> AppWidget {
    override fun invoke(widget: AppWidget): AppWidget {
        return widget.copy(messageIndex = messageIndex)
    }
}
