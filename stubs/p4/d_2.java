package p4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's column lookup under the name the app's merged callables give it: hands on to CursorUtil. */
public final class d_2 {
    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
