package support;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's column lookup under the name the own-affirmation DAO gives it: hands on to CursorUtil. */
public final class CursorColumns {
    public static int requireIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
