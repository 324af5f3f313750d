/*
 * Each call returns a new ErrorLogger, typed as Any.
 */
package i.am.com.affirmation.core

import logging.ErrorLogger

object CrashlyticsProvider : () -> Any
{
    override fun invoke(): Any
    {
        return ErrorLogger()
    }
}
