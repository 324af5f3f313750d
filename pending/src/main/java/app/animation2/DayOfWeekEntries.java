package app.animation2;

import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

public abstract class DayOfWeekEntries {
    public static final aa.a_2 entries = kotlin.enums.a_2.a(DayOfWeek.values());
}
