package E0;

import F0.j_2;

/** Stand-in for a media player's segment index (the player copy is not served here). */
public interface g_2 {
    long A();

    long I(long periodDurationUs);

    long K(long periodDurationUs, long nowUs);

    long d(long segmentNum);

    long g(long timeUs, long periodDurationUs);

    long l(long segmentNum, long periodDurationUs);

    long o(long periodDurationUs, long nowUs);

    long s(long periodDurationUs, long nowUs);

    j_2 t(long segmentNum);

    boolean x();
}
