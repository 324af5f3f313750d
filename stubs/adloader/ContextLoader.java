package adloader;

import android.content.Context;

/** Stand-in for a mobile ads SDK loader that reads from a context (the SDK is not served here). */
public interface ContextLoader {
    Object load(Context context);
}
