package sqlutil;

import androidx.room.util.StringUtil;

/** Room's placeholder helper under the name the own-affirmation DAO gives it: hands on to StringUtil. */
public final class SqlPlaceholders {
    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
