package app.reminder;

import U9.k;
import U9.m_2;

import reflect.d_2;

import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptySet;

import app.schedule2.WorkDays;

/**
 * Immutable settings for one reminder. Equality and hash cover all twelve fields, time included,
 * so two reminders with identical settings built at different moments are not equal.
 */
public final class ReminderForDay {
    public final Set categories;
    public final int count;
    public final int startAt;
    public final int finishAt;
    public final Set daysOfWeek;
    public final ReminderSound sound;
    public final boolean isEnable;
    public final boolean isStart;
    public final int notifyId;
    public final int messageIndex;
    public final long id;
    public final long time;

    public ReminderForDay(Set categories, int count, int startAt, int finishAt, Set daysOfWeek, ReminderSound sound, boolean isEnable, boolean isStart, int notifyId, int messageIndex, long id, long time) {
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

    // Each value whose bit is set in mask is taken from the given reminder; time is always taken from it.
    public static ReminderForDay copy(ReminderForDay reminderForDay, Set categories, int count, int startAt, int finishAt, Set daysOfWeek, ReminderSound sound, boolean isEnable, boolean isStart, int notifyId, int messageIndex, long id, int mask) {
        // Mask bits: 1 categories, 2 count, 4 startAt, 8 finishAt, 16 daysOfWeek, 32 sound, 64
        // isEnable, 128 isStart, 256 notifyId, 512 messageIndex, 1024 id. For example, mask 6
        // (2|4) keeps count and startAt from the source and takes everything else from the
        // arguments. Mask 2047 reproduces the source.
        Set newCategories = (mask & 1) != 0 ? reminderForDay.categories : categories;
        Set newDaysOfWeek = (mask & 16) != 0 ? reminderForDay.daysOfWeek : daysOfWeek;
        ReminderSound newSound = (mask & 32) != 0 ? reminderForDay.sound : sound;
        d_2.f(newCategories, "categories");
        d_2.f(newDaysOfWeek, "daysOfWeek");
        d_2.f(newSound, "sound");
        // There is no time parameter, so a copy always carries the source's time and can never
        // change it.
        return new ReminderForDay(newCategories, (mask & 2) != 0 ? reminderForDay.count : count, (mask & 4) != 0 ? reminderForDay.startAt : startAt, (mask & 8) != 0 ? reminderForDay.finishAt : finishAt, newDaysOfWeek, newSound, (mask & 64) != 0 ? reminderForDay.isEnable : isEnable, (mask & 128) != 0 ? reminderForDay.isStart : isStart, (mask & 256) != 0 ? reminderForDay.notifyId : notifyId, (mask & 512) != 0 ? reminderForDay.messageIndex : messageIndex, (mask & 1024) != 0 ? reminderForDay.id : id, reminderForDay.time);
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order. Sound is compared by identity, which is enough
        // for an enum.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderForDay)) {
            return false;
        }
        ReminderForDay reminderForDay = (ReminderForDay) obj;
        if (!d_2.a(this.categories, reminderForDay.categories)) {
            return false;
        }
        if (this.count != reminderForDay.count) {
            return false;
        }
        if (this.startAt != reminderForDay.startAt) {
            return false;
        }
        if (this.finishAt != reminderForDay.finishAt) {
            return false;
        }
        if (!d_2.a(this.daysOfWeek, reminderForDay.daysOfWeek)) {
            return false;
        }
        if (this.sound != reminderForDay.sound) {
            return false;
        }
        if (this.isEnable != reminderForDay.isEnable) {
            return false;
        }
        if (this.isStart != reminderForDay.isStart) {
            return false;
        }
        if (this.notifyId != reminderForDay.notifyId) {
            return false;
        }
        if (this.messageIndex != reminderForDay.messageIndex) {
            return false;
        }
        if (this.id != reminderForDay.id) {
            return false;
        }
        return this.time == reminderForDay.time;
    }

    @Override
    public int hashCode() {
        // This must stay in step with equals: a field added to one must be added to the other.
        // 1231 and 1237 are the values Boolean.hashCode uses, and the long fields are folded as
        // Long.hashCode does. Overflow wraps silently.
        return (((((((((((((((((((((this.categories.hashCode() * 31) + this.count) * 31) + this.startAt) * 31) + this.finishAt) * 31) + this.daysOfWeek.hashCode()) * 31) + this.sound.hashCode()) * 31) + (this.isEnable ? 1231 : 1237)) * 31) + (this.isStart ? 1231 : 1237)) * 31) + this.notifyId) * 31) + this.messageIndex) * 31) + (int) (this.id ^ (this.id >>> 32))) * 31) + (int) (this.time ^ (this.time >>> 32));
    }

    @Override
    public String toString() {
        return "ReminderForDay(categories=" + this.categories + ", count=" + this.count + ", startAt=" + this.startAt + ", finishAt=" + this.finishAt + ", daysOfWeek=" + this.daysOfWeek + ", sound=" + this.sound + ", isEnable=" + this.isEnable + ", isStart=" + this.isStart + ", notifyId=" + this.notifyId + ", messageIndex=" + this.messageIndex + ", id=" + this.id + ", time=" + this.time + ")";
    }

    // Reminder with default settings; bit 1 of mask keeps no categories, bit 64 enables it.
    public ReminderForDay(int mask, Set categories) {
        // Defaults are count 10, startAt 9, finishAt 21, the work-day set, the system sound, not
        // started, notifyId and messageIndex -1, and id 0. Time is the current clock, so two
        // defaults made in different milliseconds differ.
        this((mask & 1) != 0 ? EmptySet.INSTANCE : categories, 10, 9, 21, WorkDays.workDays, ReminderSound.SYSTEM_DEFAULT, (mask & 64) != 0, false, -1, -1, 0L, System.currentTimeMillis());
    }

    /**
     * Only categories are converted, each to its type. The result is a Set, so
     * categories of the same type collapse into one entry. daysOfWeek is passed on as the
     * same reference.
     */
    public final ReminderForDayModel toModel() {
        Collection collection = new ArrayList<>(m_2.O(this.categories, 10));
        for (Category category : (Iterable<Category>) this.categories) {
            collection.add(category.getType());
        }
        Set set = k.l0(collection);
        return new ReminderForDayModel(set, this.count, this.startAt, this.finishAt, this.daysOfWeek, this.sound, this.isEnable, this.isStart, this.notifyId, this.messageIndex, this.id, this.time);
    }
}
