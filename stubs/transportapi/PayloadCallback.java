package transportapi;

/** Stand-in for the event transport API's schedule callback (not served here). */
public interface PayloadCallback {
    void onSchedule(Exception error);
}
