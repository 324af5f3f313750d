/*
 * Sends errors from advancing a widget's message to the error logger under a fixed tag.
 */
package i.am.com.affirmation.core.manager

internal class LogNextMessageError(
    private val manager: WidgetManagerImpl
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        manager.errorLogger.logError("widgets_next_message_error", p1)
    }
}
