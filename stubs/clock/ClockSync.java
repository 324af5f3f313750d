package clock;

/**
 * Stand-in for a media player's network time client (the player copy is not served here): no
 * server time is fetched, so it stays uninitialized.
 */
public final class ClockSync {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static long offsetMs;

    private ClockSync() {
    }
}
