package jsongen;

import java.io.IOException;

import jsonstream.JsonStreamWriter;

/** Alias of the HTTP client's JSON generator serializing a data object into a {@link JsonStreamWriter}. */
public final class JsonContentGenerator {
    public final JsonStreamWriter writer;

    public JsonContentGenerator(JsonStreamWriter writer) {
        this.writer = writer;
    }

    public void serialize(Object value, boolean isJsonString) throws IOException {
        // The isJsonString flag is ignored here; the HTTP client writes numbers as JSON strings
        // when it is true.
        writer.generator.serialize(value);
    }

    public void flush() throws IOException {
        writer.generator.flush();
    }
}
