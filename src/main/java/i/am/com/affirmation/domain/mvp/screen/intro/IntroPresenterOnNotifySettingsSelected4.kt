/*
 * Function reference that inserts a list of reminders through the RemindersManagerImpl held as
 * receiver.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.FunctionReferenceImpl
import app.reminder.ReminderForDay
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl as RemindersManager

internal class IntroPresenterOnNotifySettingsSelected4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<List<ReminderForDay>, Any?> {

    /**
     * The return type is Any, so whatever insert returns passes to the next step unchanged.
     */
    override fun invoke(p0: List<ReminderForDay>): Any {
        return (receiver as RemindersManager).insert(p0)
    }
}
