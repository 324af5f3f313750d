package time;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Obfuscated alias of a Calendar factory with Kotlin default arguments: a null zone (default
 * mask 2) gives the default zone's calendar at the current time.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static Calendar getCalendar(TimeZone zone, int defaultsMask) {
        return zone == null ? Calendar.getInstance() : Calendar.getInstance(zone);
    }
}
