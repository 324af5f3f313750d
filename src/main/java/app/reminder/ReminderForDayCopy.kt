package app.reminder

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound

/** The named-argument copy the Kotlin callers use for the Java reminder model; omitted values stay as they were, time included. */
fun ReminderForDay.copy(
    categories: Set<*> = this.categories, count: Int = this.count, startAt: Int = this.startAt,
    finishAt: Int = this.finishAt, daysOfWeek: Set<*> = this.daysOfWeek, sound: ReminderSound = this.sound,
    isEnable: Boolean = this.isEnable, isStart: Boolean = this.isStart, notifyId: Int = this.notifyId,
    messageIndex: Int = this.messageIndex, id: Long = this.id,
) = ReminderForDay(categories, count, startAt, finishAt, daysOfWeek, sound, isEnable, isStart, notifyId, messageIndex, id, time)
