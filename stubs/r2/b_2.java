package r2;

/** Stand-in for a media player's audio event dispatcher (the player copy is not served here). */
public final class b_2 {
    public Object G;
}
