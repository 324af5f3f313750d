/*
 * Works out timing for a repeating daily reminder. getChannelId turns the reminder's sound into a
 * notification channel id string, one per sound. nextAlarmTime walks forward from a given moment
 * over at most seven calendar days. On each selected weekday it spreads count evenly spaced slots
 * between the startAt and finishAt hours and moves the calendar to the first slot still ahead.
 */
package reminder.scheduling;

import android.support.v4.media.session.TimeConversions;

import affirmation.cache.CacheDelegate;


import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl;
import i.am.com.affirmation.core.manager.BaseAlarmManager;
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;
import i.am.com.affirmation.domain.data.local.cache.DiskCache;

import manager.LazyValue;

import maths.MathUtils;

import app.reminder.ReminderForDay;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public abstract class ReminderScheduler extends BaseAlarmManager implements LazyValue {
    public final DiskCache reminderCache;
    public final CacheDelegate clock;
    public final CategoryInfoRepositoryImpl repository;

    public ReminderScheduler(DiskCache reminderCache, CacheDelegate clock,
            CategoryInfoRepositoryImpl repository, App app) {
        super(app);
        this.reminderCache = reminderCache;
        this.clock = clock;
        this.repository = repository;
    }

    /**
     * Maps each sound to an int and appends it to a fixed prefix, so reminders with different
     * sounds land on different channels; WITHOUT_SOUND yields "REMINDER_CHANNEL_ID_-1" and
     * SYSTEM_DEFAULT yields "REMINDER_CHANNEL_ID_0".
     */
    public static String getChannelId(ReminderForDay reminderForDay) {
        int soundRes;
        switch (reminderForDay.sound) {
            case WITHOUT_SOUND:
                soundRes = -1;
                break;
            case SYSTEM_DEFAULT:
                soundRes = 0;
                break;
            case ACME_SIREN:
                soundRes = 2131951616;
                break;
            case CHIMES:
                soundRes = 2131951625;
                break;
            case COIN:
                soundRes = 2131951626;
                break;
            case CORRECT:
                soundRes = 2131951629;
                break;
            case DOMINO:
                soundRes = 2131951630;
                break;
            case DROP:
                soundRes = 2131951631;
                break;
            case DRUMS:
                soundRes = 2131951632;
                break;
            case FROG:
                soundRes = 2131951635;
                break;
            case GALAXY:
                soundRes = 2131951636;
                break;
            case MAGIC_WAND:
                soundRes = 2131951637;
                break;
            case MESSENGER:
                soundRes = 2131951638;
                break;
            case POSITIVE:
                soundRes = 2131951639;
                break;
            case SPACESHIP:
                soundRes = 2131951640;
                break;
            case TADA:
                soundRes = 2131951641;
                break;
            case VIDEO_GAME:
                soundRes = 2131951643;
                break;
            default:
                // Reached only for a sound constant not listed above, in which case no id is
                // built.
                throw new NoWhenBranchMatchedException();
        }
        return "REMINDER_CHANNEL_ID_" + soundRes;
    }

    /**
     * Mutates and returns the caller's calendar: on success it is moved to the chosen slot, and
     * each skipped day advances it to the next midnight even if the call finally throws.
     */
    public static Calendar nextAlarmTime(ReminderForDay reminderForDay, Calendar calendar) {
        int startAt = reminderForDay.startAt;
        int finishAt = reminderForDay.finishAt;
        if (startAt > finishAt) {
            throw new IllegalArgumentException("startAt cannot be greater than finishAt: " + reminderForDay);
        }
        // Looks at today and up to six following days.
        for (int day = 1; day < 8; day++) {
            Collection daysOfWeek = reminderForDay.daysOfWeek;
            Calendar result;
            found:
            {
                notThisDay:
                {
                    if (daysOfWeek != null) {
                        Iterator iterator = daysOfWeek.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notThisDay;
                            }
                        } while (((DayOfWeek) iterator.next()).getCalendarDay() != calendar.get(7));
                        long finishMillis = TimeConversions.hoursToMillis(finishAt);
                        long hourMillis = TimeConversions.hoursToMillis(calendar.get(11));
                        int minute = calendar.get(12);
                        long minuteMillis = TimeUnit.MINUTES.toMillis(minute) + hourMillis;
                        int second = calendar.get(13);
                        // Milliseconds since midnight built from HOUR_OF_DAY (11), MINUTE (12),
                        // SECOND (13) and MILLISECOND (14); startAt and finishAt are hours
                        // converted to the same scale.
                        long nowMillis = TimeUnit.SECONDS.toMillis(second) + minuteMillis + calendar.get(14);
                        long tolerance = 5000;
                        // The day is usable only while now is at least five seconds before the
                        // finish hour.
                        if (nowMillis <= finishMillis - tolerance) {
                            long slotMillis = TimeConversions.hoursToMillis(startAt);
                            long range = finishMillis - slotMillis;
                            int count = reminderForDay.count;
                            if (count < 1) {
                                throw new IllegalArgumentException("the value of the variable \"count\" cannot be less than 1");
                            }
                            long step;
                            // Example with startAt 9, finishAt 21 and count 3: range is 12 h, step
                            // is 6 h, and the slots fall at 9:00, 15:00 and 21:00; with count 1
                            // the step is 6 h and the only slot is 15:00.
                            if (count == 1) {
                                // A single reminder is placed in the middle of the range.
                                step = MathUtils.round(range / 2.0F);
                                slotMillis += step;
                            } else {
                                step = MathUtils.round(range / (count - 1.0F));
                            }
                            long previousSlot = 0L;
                            if (step >= 0L) {
                                if (count >= 0) {
                                    int index = 0;
                                    while (true) {
                                        if (index == count) {
                                            // Every slot lies behind now, so this day is dropped
                                            // and the search moves on.
                                            break notThisDay;
                                        }
                                        // Picks the first slot at least five seconds ahead of now;
                                        // at 10:30 in the example, 9:00 fails and 15:00 passes, so
                                        // the alarm moves 4 h 30 min forward. The margin means an
                                        // alarm firing on its own slot is rescheduled to the next
                                        // one.
                                        if (nowMillis <= slotMillis - tolerance && previousSlot - tolerance <= nowMillis) {
                                            break;
                                        }
                                        long nextSlot = slotMillis + step;
                                        if (index == count) {
                                            slotMillis = nextSlot;
                                            break;
                                        }
                                        index++;
                                        previousSlot = slotMillis;
                                        slotMillis = nextSlot;
                                    }
                                }
                                // Adds the gap between the slot and now to the calendar's instant,
                                // so the date it already holds is kept.
                                calendar.setTimeInMillis(slotMillis - nowMillis + calendar.getTimeInMillis());
                                result = calendar;
                                break found;
                            }
                        }
                    }
                }
                result = null;
            }
            if (result != null) {
                return result;
            }
            // Field 5 is DAY_OF_MONTH; a value past the month's end rolls over under Calendar's
            // default lenient mode, and the time is cleared to midnight so the next pass sees the
            // whole day.
            calendar.set(5, calendar.get(5) + 1);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
        }
        // Reached when none of the seven days examined has a slot ahead, for instance when no
        // weekday matches.
        throw new RuntimeException("could not calculate the time of the next alarm: current time = "
                + System.currentTimeMillis() + "; reminder = " + reminderForDay);
    }
}
