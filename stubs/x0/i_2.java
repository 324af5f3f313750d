package x0;

import android.util.Log;

/** Stand-in for a media player's log helper (the player copy is not served here): logcat. */
public final class i_2 {
    public static void o(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
