package media;

/** Stand-in for a media player's load event info (the player copy is not served here). */
public final class Playable {
    public static final Object shared = new Object();
}
