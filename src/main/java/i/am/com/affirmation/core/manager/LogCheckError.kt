/*
 * Sends errors from the widget check to the error logger under a fixed tag.
 */
package i.am.com.affirmation.core.manager

internal class LogCheckError(
    private val manager: WidgetManagerImpl
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        manager.errorLogger.logError("widgets_check_error", p1)
    }
}
