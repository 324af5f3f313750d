package time;

import java.util.Calendar;
import java.util.TimeZone;

/** Obfuscated alias of {@link Calendar#getInstance(TimeZone)}; the kind number only told the shrunk roles apart. */
public final class CalendarFactory {
    private CalendarFactory() {
    }

    public static Calendar create(TimeZone timeZone, int kind) {
        return Calendar.getInstance(timeZone);
    }
}
