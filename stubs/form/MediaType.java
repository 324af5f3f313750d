package form;

import java.nio.charset.Charset;

import com.google.api.client.http.HttpMediaType;

/** Alias of the HTTP client's {@link HttpMediaType} as a request body holds it: {@code getCharset} is its charset parameter. */
public final class MediaType {
    public final HttpMediaType mediaType;

    public MediaType(String type) {
        this.mediaType = new HttpMediaType(type);
    }

    public Charset getCharset() {
        return mediaType.getCharsetParameter();
    }
}
