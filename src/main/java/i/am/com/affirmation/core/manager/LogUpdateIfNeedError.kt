/*
 * Sends errors from the update-if-needed flow to the error logger.
 */
package i.am.com.affirmation.core.manager

internal class LogUpdateIfNeedError(
    private val manager: WidgetManagerImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        manager.errorLogger.logError("updateIfNeed", e)
    }

}
