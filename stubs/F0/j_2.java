package F0;

/** Stand-in for a media player's ranged URI (the player copy is not served here). */
public final class j_2 {
}
