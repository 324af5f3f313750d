package R6;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Obfuscated alias of Gson's {@link JsonReader}: E = peek, C = nextString, x = nextInt, w = nextDouble,
 * A = skipValue.
 */
public final class a_2 {
    public final JsonReader reader;

    public a_2(JsonReader reader) {
        this.reader = reader;
    }

    public JsonToken E() throws IOException {
        return reader.peek();
    }

    public String C() throws IOException {
        return reader.nextString();
    }

    public int x() throws IOException {
        return reader.nextInt();
    }

    public double w() throws IOException {
        return reader.nextDouble();
    }

    public void A() throws IOException {
        reader.skipValue();
    }
}
