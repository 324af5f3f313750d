package loading;

/** Stand-in for a media player's load error decision (the player copy is not served here). */
public final class LoadErrorAction {
    public final boolean retry;

    public LoadErrorAction(boolean retry) {
        this.retry = retry;
    }
}
