package app.scheduling;

/** Stand-in for the event transport runtime's scheduler contract (not served here). */
public interface TaskScheduler {
}
