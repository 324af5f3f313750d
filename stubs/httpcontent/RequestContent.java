package httpcontent;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the HTTP client's streaming request body. */
public interface RequestContent {
    void writeTo(OutputStream out) throws IOException;
}
