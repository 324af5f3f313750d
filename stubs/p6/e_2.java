package p6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Obfuscated alias of a JSON data encoder's writing context (Firebase encoders, not served here):
 * {@code h} writes a value (strings, numbers, booleans, collections, arrays and maps directly, other
 * objects through the encoder registered for their class, else the fallback), {@code j} closes the
 * output, {@code b} is the underlying writer.
 */
public final class e_2 {
    /** Writes one value of its class through the context. */
    public interface Encoder {
        void encode(Object value, e_2 context) throws IOException;
    }

    public final JsonWriter b;
    private final Map<Class<?>, Encoder> objectEncoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallback;
    private final boolean ignoreNullValues;

    public e_2(Writer writer, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders,
               Encoder fallback, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Character || value instanceof Enum) {
            b.value(value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                h(item);
            }
            b.endArray();
        } else if (value instanceof Object[]) {
            b.beginArray();
            for (Object item : (Object[]) value) {
                h(item);
            }
            b.endArray();
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                b.name(String.valueOf(entry.getKey()));
                h(entry.getValue());
            }
            b.endObject();
        } else if (objectEncoders.containsKey(value.getClass())) {
            b.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            b.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            fallback.encode(value, this);
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
