package J7;

import java.lang.reflect.Field;

import com.google.api.client.util.ArrayValueMap;

/** Obfuscated alias of the HTTP client's {@link ArrayValueMap}: {@code E} is {@code put}, {@code G} is {@code setValues}. */
public final class a_2 {
    public final ArrayValueMap values;

    public a_2(Object destination) {
        this.values = new ArrayValueMap(destination);
    }

    public void E(Field field, Class<?> componentType, Object value) {
        values.put(field, componentType, value);
    }

    public void G() {
        values.setValues();
    }
}
