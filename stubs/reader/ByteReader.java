package reader;

import java.io.IOException;

/** Alias of Glide's image header reader contract (private in Glide's DefaultImageHeaderParser). */
public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readShort() throws IOException;

    int readFully(int byteCount, byte[] buffer) throws IOException;

    long skipFully(long byteCount) throws IOException;
}
