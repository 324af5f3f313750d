package u0;

import java.util.List;

/** Stand-in for media3's TrackSelectionOverride: a = the track group, b = the selected track indices. */
public final class Q_2 {
    public final P a;
    public final List<Integer> b;

    public Q_2(P a, List<Integer> b) {
        this.a = a;
        this.b = b;
    }
}
