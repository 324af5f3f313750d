package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's column lookup under the name the app's DAO code gives it: hands on to CursorUtil. */
public final class CursorColumns {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
