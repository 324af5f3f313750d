/*
 * Builds the Notify for a reminder whose next affirmation has already been chosen, taking the
 * message text from the captured ReminderAffirmation. The channel, tag and group are derived from
 * the updated reminder and its sound, and the argument itself is ignored.
 */
package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import entity.ReminderAffirmation
import app.notify.model.Notify
import app.reminder.ReminderForDay
import reminder.scheduling.ReminderScheduler

internal class NotifyBuilder(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val newItem: ReminderForDay, @JvmField val second: ReminderAffirmation) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val notifyId = newItem.notifyId
        // The tag ends in -1 for WITHOUT_SOUND, 0 for SYSTEM_DEFAULT, or the raw resource id of
        // the chosen sound; for example, WITHOUT_SOUND gives "REMINDER_TAG_-1". Because this when
        // is an expression with no else, adding a ReminderSound value stops compilation until the
        // new value gets a branch.
        val tag = "REMINDER_TAG_${when (newItem.sound) {

            ReminderSound.WITHOUT_SOUND -> -1

            ReminderSound.SYSTEM_DEFAULT -> 0
            ReminderSound.ACME_SIREN -> R.raw.acme_siren
            ReminderSound.CHIMES -> R.raw.chimes
            ReminderSound.COIN -> R.raw.coin
            ReminderSound.CORRECT -> R.raw.correct
            ReminderSound.DOMINO -> R.raw.domino
            ReminderSound.DROP -> R.raw.drop
            ReminderSound.DRUMS -> R.raw.drums
            ReminderSound.FROG -> R.raw.frog
            ReminderSound.GALAXY -> R.raw.galaxy
            ReminderSound.MAGIC_WAND -> R.raw.magic_wand
            ReminderSound.MESSENGER -> R.raw.messenger
            ReminderSound.POSITIVE -> R.raw.positive
            ReminderSound.SPACESHIP -> R.raw.spaceship
            ReminderSound.TADA -> R.raw.tada
            ReminderSound.VIDEO_GAME -> R.raw.video_game

        }}"

        // This is the same getChannelId call that InsertReminderNotification uses when it creates
        // the channel, so both produce the same id for one reminder.
        val channelId = ReminderScheduler.getChannelId(newItem)

        // One group per reminder: id 7 gives "REMINDER_GROUP_ID_7".
        val groupId = "REMINDER_GROUP_ID_${newItem.id}"
        // For id 3 this gives 3000000. It is Int multiplication, so ids above 2147 wrap around.
        val randomId = newItem.id.toInt() * 1000000
        return Notify(notifyId, channelId, tag, groupId, randomId, second.message, newItem.sound)
    }
}
