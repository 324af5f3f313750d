/*
 * Builds ordinal-indexed tables that turn TextSize and UpdateInterval constants into case numbers
 * for switch statements. SMALL, NORMAL and LARGE map to 1, 2 and 3. NEVER, EVERY_24_HOURS,
 * EVERY_12_HOURS, EVERY_6_HOURS and EVERY_HOUR map to 1 through 5. Any other constant keeps the
 * default 0.
 */
package affirmation.widget;

import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

/**
 * SwitchMaps for widget models
 *
 */
public abstract class WidgetSwitchMaps {
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$TextSize;
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$UpdateInterval;

    static {
        int[] textSizes = new int[TextSize.values().length];
        // Each assignment has its own try, so a constant absent at runtime throws NoSuchFieldError
        // only for its own slot, leaving it 0 while the remaining slots are still set.
        try {
            textSizes[TextSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textSizes[TextSize.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            textSizes[TextSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$TextSize = textSizes;
        // A lookup such as updateIntervals[EVERY_6_HOURS.ordinal()] yields 4 no matter where that
        // constant sits in declaration order.
        int[] updateIntervals = new int[UpdateInterval.values().length];
        try {
            updateIntervals[UpdateInterval.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateIntervals[UpdateInterval.EVERY_24_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateIntervals[UpdateInterval.EVERY_12_HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            updateIntervals[UpdateInterval.EVERY_6_HOURS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            updateIntervals[UpdateInterval.EVERY_HOUR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$UpdateInterval = updateIntervals;
    }

}
