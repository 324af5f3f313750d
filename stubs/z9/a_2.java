package z9;

import androidx.room.util.StringUtil;

/** Room's placeholder helper under the name the feed's view DAO gives it: hands on to StringUtil. */
public final class a_2 {
    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
