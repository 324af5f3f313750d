package transport;

/** Stand-in for the event transport runtime (not served here): its clocks and its scheduler. */
public final class TransportFactory {
    public final Clock eventClock = System::currentTimeMillis;
    public final Clock uptimeClock = android.os.SystemClock::elapsedRealtime;
    public Object scheduler;

    public interface Clock {
        long getTime();
    }
}
