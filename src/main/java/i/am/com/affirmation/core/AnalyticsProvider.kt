/*
 * Each call returns a new AnalyticsImpl, typed as Any.
 */
package i.am.com.affirmation.core

import i.am.com.affirmation.core.analytics.AnalyticsImpl

object AnalyticsProvider : () -> Any
{
    override fun invoke(): Any
    {
        return AnalyticsImpl()
    }
}
