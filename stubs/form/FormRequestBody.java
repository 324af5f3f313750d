package form;

import java.io.IOException;
import java.io.OutputStream;

import httpcontent.RequestContent;

/** Stand-in for the HTTP client's abstract request body (its media type field is private there): a body of one media type. */
public abstract class FormRequestBody implements RequestContent {
    public MediaType mediaType;

    public FormRequestBody(String mediaType) {
        this.mediaType = mediaType == null ? null : new MediaType(mediaType);
    }

    @Override
    public abstract void writeTo(OutputStream stream) throws IOException;
}
