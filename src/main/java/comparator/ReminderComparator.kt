/*
 * Compares two reminders by their ids alone, so reminders with equal ids count as equal.
 */
package comparator

import app.reminder.ReminderForDay

/**
 * Orders reminders by creation (their ids ascending), so the oldest come first.
 */
class ReminderComparator : Comparator<ReminderForDay> {
    override fun compare(first: ReminderForDay, second: ReminderForDay): Int = first.id.compareTo(second.id)
}
