package sql;

import androidx.room.util.StringUtil;

/** Room's placeholder helper under the name the app's DAO code gives it: hands on to StringUtil. */
public final class PlaceholderBinder {
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
