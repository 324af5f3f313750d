package util;

import android.util.Pair;

/** Stand-in for the mobile ads SDK's event reporter (the SDK is not served here): no reporting. */
public final class AffirmationsObservables {
    public static void reportEvent(Object eventContext, String action, Pair... params) {
    }
}
