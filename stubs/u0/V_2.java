package u0;

/** Stand-in for media3's Tracks.Group: b = its track group, c = whether adaptive selection is supported. */
public final class V_2 {
    public final P b;
    public final boolean c;

    public V_2(P b, boolean c) {
        this.b = b;
        this.c = c;
    }
}
