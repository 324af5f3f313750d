package fonts;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for a support library's font provider client contract (not served here). */
public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] queryParams);

    void close();
}
