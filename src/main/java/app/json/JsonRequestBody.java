/*
 * A request body that serializes one TimeFormatter value as JSON into the given stream. It can
 * wrap that value in a single-field object keyed by rootName. writeTo chains the stream through an
 * OutputStreamWriter, a JsonStreamWriter and a generator, and flushes the generator last. The
 * stream is not closed here.
 */
package app.json;

import B4.y_2;

import form.FormRequestBody;
import form.MediaType;

import format.TimeFormatter;

import jsongen.JsonContentGenerator;

import jsonstream.JsonStreamWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class JsonRequestBody extends FormRequestBody {
    /**
     * This field is set after construction. Leaving it null writes the bare value with no wrapping
     * object.
     */
    public String rootName;

    public final y_2 gson;
    public final TimeFormatter value;

    public JsonRequestBody(y_2 gson, TimeFormatter value) {
        super("application/json; charset=UTF-8");
        // getClass() makes a null argument throw NullPointerException here at construction rather
        // than later in writeTo.
        gson.getClass();
        this.gson = gson;
        value.getClass();
        this.value = value;
    }

    @Override
    public final void writeTo(OutputStream stream) throws IOException {
        MediaType mediaType = this.mediaType;
        // When the media type or its charset is missing, bytes are encoded as ISO-8859-1.
        Charset charset = mediaType != null && mediaType.getCharset() != null ? mediaType.getCharset() : StandardCharsets.ISO_8859_1;
        y_2 factory = this.gson;
        factory.getClass();
        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
        JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
        JsonContentGenerator generator = new JsonContentGenerator(jsonWriter);
        // Wrap the value in an object under rootName when one is set
        if (this.rootName != null) {
            jsonWriter.beginObject();
            jsonWriter.name(this.rootName);
        }

        // With rootName set to "time", the output has the form {"time": value}.
        generator.serialize(this.value, false);
        if (this.rootName != null) {
            jsonWriter.endObject();
        }

        generator.flush();
    }
}
