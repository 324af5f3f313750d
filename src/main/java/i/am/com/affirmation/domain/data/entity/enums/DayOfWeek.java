/*
 * Pairs each weekday constant with a java.util.Calendar day value, and keeps a shared WeekDayUtils
 * instance in the Companion field.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import app.domain.mapping.WeekDayUtils;
import java.util.Calendar;

/** Days a reminder repeats on, Monday first; each knows its {@link Calendar} day number. */
public enum DayOfWeek {
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY),
    SUNDAY(Calendar.SUNDAY);

    public static final WeekDayUtils Companion = new WeekDayUtils();

    /**
     * This is not the ordinal plus one. Calendar counts Sunday as 1 and Monday as 2, so MONDAY
     * (ordinal 0) holds 2 and SUNDAY (ordinal 6) holds 1.
     */
    private final int calendarDay;

    DayOfWeek(int calendarDay) {
        this.calendarDay = calendarDay;
    }

    public final int getCalendarDay() {
        return calendarDay;
    }
}
