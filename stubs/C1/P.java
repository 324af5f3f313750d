package C1;

import u0.V_2;

/** Stand-in for media3 TrackSelectionView's row tag (library-private): a = the track group info, b = the track index. */
public final class P {
    public final V_2 a;
    public final int b;

    public P(V_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
