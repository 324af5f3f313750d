/*
 * Wraps the ReminderAffirmation constructor as a (parentId, message) function, one new entity per
 * call.
 */
package i.am.com.affirmation.core.data.local

import entity.ReminderAffirmation

object ReminderAffirmationFactory : (Long, String) -> ReminderAffirmation
{
    override fun invoke(parentId : Long, message : String): ReminderAffirmation
    {
        return ReminderAffirmation(parentId, message)
    }
}
