package D5;

import com.google.api.client.util.ClassInfo;
import com.google.api.client.util.FieldInfo;

/** Obfuscated alias of the HTTP client's {@link ClassInfo}: {@code b} is {@code of}, {@code a} is {@code getFieldInfo}. */
public final class h_2 {
    public final ClassInfo info;

    private h_2(ClassInfo info) {
        this.info = info;
    }

    public static h_2 b(Class<?> type, boolean ignoreCase) {
        return new h_2(ClassInfo.of(type, ignoreCase));
    }

    public m_2 a(String name) {
        FieldInfo fieldInfo = info.getFieldInfo(name);
        return fieldInfo == null ? null : new m_2(fieldInfo);
    }
}
