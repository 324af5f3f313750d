/*
 * Holds every DayOfWeek constant as a Kotlin EnumEntries list, in declaration order.
 */
package app.animation2;

import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

public abstract class DayOfWeekEntries {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
}
