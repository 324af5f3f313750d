/*
 * Sends errors from rebuilding a widget's views to the error logger under a fixed tag.
 */
package i.am.com.affirmation.core.manager

internal class LogUpdateAppWidgetError(
    private val manager: WidgetManagerImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        manager.errorLogger.logError("updateAppWidget", e)
    }

}
