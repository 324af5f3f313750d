package android.support.v4.media.session;

import java.util.concurrent.TimeUnit;

/** Obfuscated alias of {@link TimeUnit#toMillis} for hours. */
public final class TimeConversions {
    private TimeConversions() {
    }

    public static long hoursToMillis(int hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }
}
