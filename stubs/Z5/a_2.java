package Z5;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for a support library's font provider query contract (package-private there). */
public interface a_2 {
    Cursor h(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
