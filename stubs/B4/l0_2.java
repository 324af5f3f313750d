package B4;

import android.content.Context;

/** Stand-in for the analytics SDK's service scope (not served here): it holds a logger. */
public final class l0_2 {
    public final L_2 N = new L_2();

    public static l0_2 b(Context context, Object options, Long initTime) {
        return new l0_2();
    }

    public static void d(Object component) {
    }
}
