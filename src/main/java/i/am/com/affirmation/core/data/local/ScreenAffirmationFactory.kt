/*
 * Wraps ScreenAffirmation creation as a (parentId, message) function, with the other three fields
 * set to 0L, 0 and false.
 */
package i.am.com.affirmation.core.data.local

import app.affirmation.ScreenAffirmation

object ScreenAffirmationFactory : (Long, String) -> ScreenAffirmation
{
    override fun invoke(parentId : Long, message : String): ScreenAffirmation
    {
        return ScreenAffirmation(parentId, message, 0L, 0, false)
    }
}
