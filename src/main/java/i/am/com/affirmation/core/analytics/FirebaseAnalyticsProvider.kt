/*
 * Each call returns Firebase Analytics from the KTX accessor, typed as Any.
 */
package i.am.com.affirmation.core.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseAnalyticsProvider : () -> Any
{
    override fun invoke(): Any
    {
        return Firebase.analytics
    }
}
