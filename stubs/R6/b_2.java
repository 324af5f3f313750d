package R6;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Obfuscated alias of Gson's {@link JsonWriter}: r = nullValue. */
public final class b_2 {
    public final JsonWriter writer;

    public b_2(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonWriter r() throws IOException {
        return writer.nullValue();
    }
}
