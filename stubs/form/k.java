package form;

import com.google.api.client.http.HttpMediaType;

/** Obfuscated alias of the HTTP client's {@link HttpMediaType} builder: {@code c} sets a parameter, {@code a} builds. */
public final class k {
    public final HttpMediaType mediaType;

    public k(String type) {
        this.mediaType = new HttpMediaType(type);
    }

    public k c(String name, String value) {
        mediaType.setParameter(name, value);
        return this;
    }

    public String a() {
        return mediaType.build();
    }
}
