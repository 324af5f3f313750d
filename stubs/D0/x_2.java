package D0;

/** Stand-in for a media player's audio renderer (the player copy is not served here). */
public final class x_2 {
    public final r2.b_2 i1 = new r2.b_2();
}
