package D5;

import com.google.api.client.util.GenericData;

/** Obfuscated alias of the HTTP client's {@link GenericData}: {@code b(value, name)} is {@code set(name, value)}. */
public class p_2 extends GenericData {
    public p_2 b(Object value, String name) {
        set(name, value);
        return this;
    }
}
