package scheduling;

/** Stand-in (the service's own type is not served here): told the time a deferred TaskRunner carries. */
public interface Scheduler {
    void onTime(long time);
}
