package B4;

import com.google.android.gms.measurement.internal.zzim;

/** Stand-in for the analytics SDK's consent codes (not served here). */
public final class x0_2 {
    /** The consent state a one-character code stands for: its index among the states. */
    public static zzim e(char code) {
        int index = code - '0';
        zzim[] values = zzim.values();
        return index >= 0 && index < values.length ? values[index] : zzim.UNINITIALIZED;
    }
}
