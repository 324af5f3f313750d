package G0;

import android.content.Context;

/** Stand-in for the consent SDK's internal holder of the application context (not served here). */
public final class a_2 {
    public final Context e;

    public a_2(Context e) {
        this.e = e;
    }
}
