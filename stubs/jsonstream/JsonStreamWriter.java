package jsonstream;

import java.io.IOException;
import java.io.Writer;

import com.google.api.client.json.JsonGenerator;
import com.google.api.client.json.gson.GsonFactory;

/** Alias of the HTTP client's Gson-backed JSON generator over a writer, under the streaming writer's member names. */
public final class JsonStreamWriter {
    public final JsonGenerator generator;

    public JsonStreamWriter(Writer writer) {
        this.generator = GsonFactory.getDefaultInstance().createJsonGenerator(writer);
    }

    public JsonStreamWriter beginObject() throws IOException {
        generator.writeStartObject();
        return this;
    }

    public JsonStreamWriter name(String name) throws IOException {
        generator.writeFieldName(name);
        return this;
    }

    public JsonStreamWriter endObject() throws IOException {
        generator.writeEndObject();
        return this;
    }
}
