/*
 * Carries the same twelve reminder settings as ReminderForDay and is built by
 * ReminderForDay.toModel, with categories holding category types instead of Category objects. It
 * is an immutable value with no copy helper, and equals and hashCode cover every field, time
 * included.
 */
package app.reminder;

import reflect.d_2;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

import java.util.Set;

public final class ReminderForDayModel {
    /**
     * Stored as the reference given; the constructor neither converts nor inspects its elements.
     */
    public final Set categories;
    public final int count;
    public final int startAt;
    public final int finishAt;
    /**
     * When built by toModel this is the same reference as the source reminder's daysOfWeek, so
     * both objects share one set.
     */
    public final Set daysOfWeek;
    public final ReminderSound sound;
    public final boolean isEnable;
    public final boolean isStart;
    public final int notifyId;
    public final int messageIndex;
    public final long id;
    public final long time;

    public ReminderForDayModel(Set categories, int count, int startAt, int finishAt, Set daysOfWeek, ReminderSound sound, boolean isEnable, boolean isStart, int notifyId, int messageIndex, long id, long time) {
        d_2.f(categories, "categories");
        d_2.f(daysOfWeek, "daysOfWeek");
        d_2.f(sound, "sound");
        this.categories = categories;
        this.count = count;
        this.startAt = startAt;
        this.finishAt = finishAt;
        this.daysOfWeek = daysOfWeek;
        this.sound = sound;
        this.isEnable = isEnable;
        this.isStart = isStart;
        this.notifyId = notifyId;
        this.messageIndex = messageIndex;
        this.id = id;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check accepts only ReminderForDayModel, so a ReminderForDay with identical values is
        // never equal to a model.
        if (!(obj instanceof ReminderForDayModel)) {
            return false;
        }
        ReminderForDayModel reminderForDayModel = (ReminderForDayModel) obj;
        if (!d_2.a(this.categories, reminderForDayModel.categories)) {
            return false;
        }
        if (this.count != reminderForDayModel.count) {
            return false;
        }
        if (this.startAt != reminderForDayModel.startAt) {
            return false;
        }
        if (this.finishAt != reminderForDayModel.finishAt) {
            return false;
        }
        if (!d_2.a(this.daysOfWeek, reminderForDayModel.daysOfWeek)) {
            return false;
        }
        if (this.sound != reminderForDayModel.sound) {
            return false;
        }
        if (this.isEnable != reminderForDayModel.isEnable) {
            return false;
        }
        if (this.isStart != reminderForDayModel.isStart) {
            return false;
        }
        if (this.notifyId != reminderForDayModel.notifyId) {
            return false;
        }
        if (this.messageIndex != reminderForDayModel.messageIndex) {
            return false;
        }
        if (this.id != reminderForDayModel.id) {
            return false;
        }
        // time takes part, so models built from reminders created at different milliseconds differ
        // even when every setting matches.
        return this.time == reminderForDayModel.time;
    }

    @Override
    public int hashCode() {
        // Long fields fold their high bits into their low bits with xor. For example, id
        // 4294967297 (high half 1, low half 1) hashes to 0, the same as id 0.
        return (((((((((((((((((((((this.categories.hashCode() * 31) + this.count) * 31) + this.startAt) * 31) + this.finishAt) * 31) + this.daysOfWeek.hashCode()) * 31) + this.sound.hashCode()) * 31) + (this.isEnable ? 1231 : 1237)) * 31) + (this.isStart ? 1231 : 1237)) * 31) + this.notifyId) * 31) + this.messageIndex) * 31) + (int) (this.id ^ (this.id >>> 32))) * 31) + (int) (this.time ^ (this.time >>> 32));
    }

    @Override
    public String toString() {
        // The output starts with the class name, which tells a model apart from a ReminderForDay
        // printing the same values.
        return "ReminderForDayModel(categories=" + this.categories + ", count=" + this.count + ", startAt=" + this.startAt + ", finishAt=" + this.finishAt + ", daysOfWeek=" + this.daysOfWeek + ", sound=" + this.sound + ", isEnable=" + this.isEnable + ", isStart=" + this.isStart + ", notifyId=" + this.notifyId + ", messageIndex=" + this.messageIndex + ", id=" + this.id + ", time=" + this.time + ")";
    }
}
