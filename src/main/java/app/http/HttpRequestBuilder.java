/*
 * Configures an HttpURLConnection for one request and then opens it. The caller sets the body,
 * type, encoding and length fields and adds headers. It then calls execute, which writes the body
 * for POST and PUT, connects, and wraps the connection in a ConnectionResponse. Redirects are
 * turned off at construction, so a redirect response reaches the caller unchanged.
 */
package app.http;

import httpcontent.RequestContent;

import transport.ConnectionResponse;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpRequestBuilder {
    public final HttpURLConnection connection;
    public String contentEncoding;
    /**
     * -1 means the length is unknown; it leaves out the Content-Length header and selects chunked
     * streaming.
     */
    public long contentLength = -1;
    public String contentType;
    public RequestContent requestBody;

    public HttpRequestBuilder(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
        httpURLConnection.setInstanceFollowRedirects(false);
    }

    public final void addHeader(String name, String value) {
        this.connection.addRequestProperty(name, value);
    }

    public final ConnectionResponse execute() throws IOException {
        RequestContent requestBody = this.requestBody;
        HttpURLConnection connection = this.connection;
        if (requestBody != null) {
            String contentType = this.contentType;
            if (contentType != null) {
                addHeader("Content-Type", contentType);
            }
            String contentEncoding = this.contentEncoding;
            if (contentEncoding != null) {
                addHeader("Content-Encoding", contentEncoding);
            }
            long contentLength = this.contentLength;
            if (contentLength >= 0L) {
                // setRequestProperty replaces any Content-Length already added through addHeader,
                // which only appends.
                connection.setRequestProperty("Content-Length", Long.toString(contentLength));
            }
            String requestMethod = connection.getRequestMethod();
            if ("POST".equals(requestMethod) || "PUT".equals(requestMethod)) {
                connection.setDoOutput(true);
                // The int cast is used only when the length fits; -1 or a value above
                // Integer.MAX_VALUE, such as 3000000000, falls back to chunked mode, where 0 asks
                // for the default chunk size.
                if (contentLength >= 0L && contentLength <= Integer.MAX_VALUE) {
                    connection.setFixedLengthStreamingMode((int) contentLength);
                } else {
                    connection.setChunkedStreamingMode(0);
                }
                OutputStream outputStream = connection.getOutputStream();
                boolean answeredEarly = false;
                try {
                    try {
                        this.requestBody.writeTo(outputStream);
                    } catch (IOException e) {
                        // A failed write is tolerated when the server has already sent a response.
                        try {
                            // If asking for the response code also fails, the write counts as
                            // unanswered and the original write error is rethrown.
                            if (connection.getResponseCode() > 0) {
                                answeredEarly = true;
                            }
                        } catch (IOException ignored) {
                        }
                        if (!answeredEarly) {
                            throw e;
                        }
                    }
                } catch (Throwable e) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                    throw e;
                }
                // After an early answer a failure to close is ignored and the request goes on to
                // connect; otherwise a close failure propagates.
                if (answeredEarly) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                } else {
                    outputStream.close();
                }
            } else {
                // Other methods may carry a body object only with a length of exactly 0; the
                // unknown length -1 also fails here, with IllegalArgumentException.
                Preconditions.checkArgument(contentLength == 0L, "%s with non-zero content length is not supported", requestMethod);
            }
        } else if ("DELETE".equals(connection.getRequestMethod())) {
            connection.setDoOutput(true);
            // A DELETE without a body is sent with output enabled and a fixed length of zero.
            connection.setFixedLengthStreamingMode(0L);
        }
        try {
            connection.connect();
            return new ConnectionResponse(connection);
        } catch (Throwable e) {
            // Any failure while connecting or building the response disconnects before rethrowing.
            connection.disconnect();
            throw e;
        }
    }
}
