/*
 * Gives each widget refresh choice its period in milliseconds, with 0 for NEVER.
 */
package i.am.com.affirmation.domain.data.entity.enums;

/** How often a home-screen widget shows the next affirmation; NEVER keeps the same one. */
public enum UpdateInterval {
    NEVER(0L),
    EVERY_24_HOURS(24 * 60 * 60 * 1000L),
    EVERY_12_HOURS(12 * 60 * 60 * 1000L),
    EVERY_6_HOURS(6 * 60 * 60 * 1000L),
    EVERY_HOUR(60 * 60 * 1000L);

    /**
     * For example, EVERY_24_HOURS holds 24*60*60*1000 = 86,400,000. The declaration order is not
     * sorted by length.
     */
    private final long millis;

    UpdateInterval(long millis) {
        this.millis = millis;
    }

    public final long getMillis() {
        return millis;
    }
}
