package p4;

import android.database.Cursor;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.room.util.CursorUtil;

/**
 * Room's column lookup under the name the app's merged callables give it: hands on to CursorUtil.
 * The same merged name holds TextViewCompat's auto-size calls (h type, g min size, q uniform setup).
 */
public final class d_2 {
    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int h(TextView view) {
        return TextViewCompat.getAutoSizeTextType(view);
    }

    public static float g(TextView view) {
        return TextViewCompat.getAutoSizeMinTextSize(view);
    }

    public static void q(TextView view, int minSize, int maxSize, int granularity, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, minSize, maxSize, granularity, unit);
    }
}
