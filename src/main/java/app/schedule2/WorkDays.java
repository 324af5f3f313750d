/*
 * Holds the five weekdays, Monday to Friday, in a shared set that is filled once when the class
 * loads.
 */
package app.schedule2;

import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

import java.util.LinkedHashSet;

import kotlin.collections.MapsKt;

public abstract class WorkDays {

    /**
     * Insertion order is kept, so iteration runs Monday through Friday; the capacity from
     * mapCapacity(5) holds five entries without resizing.
     */
    public static final LinkedHashSet workDays = new LinkedHashSet(MapsKt.mapCapacity(5));

    static {
        DayOfWeek[] days = {DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY};
        for (int i = 0; i < 5; i++) {
            workDays.add(days[i]);
        }
    }
}
