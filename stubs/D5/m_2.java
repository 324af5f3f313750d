package D5;

import java.lang.reflect.Field;

import com.google.api.client.util.FieldInfo;

/** Obfuscated alias of the HTTP client's {@link FieldInfo}: {@code b} is its field, {@code a} reads and {@code e} sets a value. */
public final class m_2 {
    public final FieldInfo info;
    public final Field b;

    public m_2(FieldInfo info) {
        this.info = info;
        this.b = info.getField();
    }

    public static Object a(Field field, Object target) {
        return FieldInfo.getFieldValue(field, target);
    }

    public void e(Object target, Object value) {
        info.setValue(target, value);
    }
}
