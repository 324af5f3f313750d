/*
 * Ignores the row id from an upsert and emits the widget that was written.
 */
package i.am.com.affirmation.core.manager

import app.widget.model.AppWidget

internal class ReturnNewWidget(
    private val new: AppWidget
) : (Long) -> AppWidget {
    override fun invoke(id: Long): AppWidget {
        return new
    }
}
