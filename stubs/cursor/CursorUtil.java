package cursor;

import android.database.Cursor;

/** Room's column lookup under the name the app's view DAOs give it: hands on to Room's CursorUtil. */
public final class CursorUtil {
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
