/*
 * Exposes all DayOfWeek constants, in declaration order, as a Kotlin EnumEntries list.
 */
package app.toolbar;

import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

public abstract class DayOfWeekValues {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
}
