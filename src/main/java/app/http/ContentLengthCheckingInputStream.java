/*
 * Wraps a response stream and counts every byte read or skipped. When the underlying stream
 * reports end of data, it compares that count with the connection's Content-Length header. A body
 * that was cut short therefore raises an IOException instead of looking like a normal end.
 */
package app.http;

import transport.ConnectionResponse;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ContentLengthCheckingInputStream extends FilterInputStream {
    public long bytesRead;
    public final ConnectionResponse connection;

    public ContentLengthCheckingInputStream(ConnectionResponse response, InputStream inputStream) {
        super(inputStream);
        this.bytesRead = 0L;
        this.connection = response;
    }

    public final void verifyContentLength() throws IOException {
        String headerField = ((HttpURLConnection) this.connection.connection).getHeaderField("Content-Length");
        // A missing header becomes -1 and turns the check off; a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        long parseLong = headerField == null ? -1L : Long.parseLong(headerField);
        if (parseLong == -1) {
            return;
        }
        long count = this.bytesRead;
        // Reading no bytes at all also passes; otherwise, for example, 60 bytes read against a
        // Content-Length of 100 throws, while 100 or more passes.
        if (count == 0 || count >= parseLong) {
            return;
        }
        throw new IOException("Connection closed prematurely: bytesRead = " + count + ", Content-Length = " + parseLong);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        if (read == -1) {
            verifyContentLength();
        } else {
            this.bytesRead += read;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = this.in.read();
        if (read == -1) {
            verifyContentLength();
        } else {
            this.bytesRead++;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        long skip = this.in.skip(n);
        // Skipped bytes count as consumed, so skipping part of the body does not trip the length
        // check at end of stream.
        this.bytesRead += skip;
        return skip;
    }
}
