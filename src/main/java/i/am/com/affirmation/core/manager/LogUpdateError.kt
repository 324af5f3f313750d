/*
 * Sends errors from a widget update to the error logger under a fixed tag.
 */
package i.am.com.affirmation.core.manager

internal class LogUpdateError(
    private val manager: WidgetManagerImpl
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        manager.errorLogger.logError("widgets_update_error", p1)
    }

}
