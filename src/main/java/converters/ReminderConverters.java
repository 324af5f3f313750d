/*
 * Converts between the reminder enums and their stored strings. Single enums go through valueOf,
 * and sets go through split and fromSet. Reading collects names into a LinkedHashSet, so a set
 * that is written and read back keeps its order.
 */
package converters;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Room type converters of the reminder and widget tables: an enum is stored as its name, a set of
 * enums as the names joined by commas ("" for an empty set), in the set's order.
 */
public final class ReminderConverters {
    private static final String SEPARATOR = ",";

    public static Set<CategoryType> toCategories(String value) {
        Set<CategoryType> set = new LinkedHashSet<>();
        for (String name : split(value)) {
            // valueOf throws IllegalArgumentException for any name that is not a constant of the
            // enum, and duplicate names collapse into one entry.
            set.add(CategoryType.valueOf(name));
        }
        return set;
    }

    public static Set<DayOfWeek> toDaysOfWeek(String value) {
        Set<DayOfWeek> set = new LinkedHashSet<>();
        for (String name : split(value)) {
            set.add(DayOfWeek.valueOf(name));
        }
        return set;
    }

    public static ReminderSound toReminderSound(String value) {
        // valueOf throws IllegalArgumentException on an unknown name and NullPointerException on
        // null.
        return ReminderSound.valueOf(value);
    }

    public static UpdateInterval toUpdateInterval(String value) {
        return UpdateInterval.valueOf(value);
    }

    public static TextSize toTextSize(String value) {
        return TextSize.valueOf(value);
    }

    /** Names of a set of enums (categories or days of the week), joined by commas. */
    public static String fromSet(Set<? extends Enum<?>> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<? extends Enum<?>> iterator = set.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().name());
            // The separator goes only between names, so a set of A then B becomes A,B with no
            // trailing comma, and an empty set gives the empty string.
            if (iterator.hasNext()) {
                builder.append(SEPARATOR);
            }
        }
        return builder.toString();
    }

    private static String[] split(String value) {
        // The empty string must map to no names, because splitting it on a comma yields one empty
        // name, which valueOf would reject.
        return value.isEmpty() ? new String[0] : value.split(SEPARATOR);
    }
}
