package R6;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Obfuscated alias of Gson's {@link JsonWriter}: r = nullValue.
 * Gson's IOExceptions come out unchecked, as the callers (written against the shrunk names) declare none.
 */
public final class b_2 {
    public final JsonWriter writer;

    public b_2(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonWriter r() {
        try {
            return writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
