package transport;

import java.net.HttpURLConnection;

/** Stand-in for the HTTP client's response over one HttpURLConnection (its field is private in the served client). */
public final class ConnectionResponse {
    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
