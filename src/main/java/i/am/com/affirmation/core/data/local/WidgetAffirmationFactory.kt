/*
 * Wraps the WidgetAffirmation constructor as a (parentId, message) function, one new entity per
 * call.
 */
package i.am.com.affirmation.core.data.local

import entity.WidgetAffirmation

object WidgetAffirmationFactory : (Long, String) -> WidgetAffirmation
{
    override fun invoke(parentId : Long, message : String): WidgetAffirmation
    {
        return WidgetAffirmation(parentId, message)
    }
}
