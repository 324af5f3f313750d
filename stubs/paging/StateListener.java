package paging;

/** Stand-in for a state callback of a support library (not served here). */
public interface StateListener {
    void onStateChanged(int state);
}
